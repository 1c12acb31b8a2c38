/*
 * Draws a scrollable bar chart of daily walk steps on an MPAndroidChart BarChart and labels its
 * x-axis. The constructor configures the chart and then loads data. Sport records from
 * TimeEnum.START_DATE up to now are read on a background thread. Days without a record get
 * zero-step placeholders, so each day position gets one bar, and the entry list is drawn and
 * cached under a key built from the data type. When a cached list exists, only today's bar is
 * reloaded from the database, and tapping a bar passes its record to the DataListener.
 */
package com.pelbeto.coolwear.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BarExtraData;
import com.pelbeto.coolwear.bean.DataType;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.widget.MyStepMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is its own x-axis formatter, so getFormattedValue turns bar positions back into time
 * labels.
 */
public class StepWeekBarChartUtils implements IAxisValueFormatter {
    public Context context;
    public Typeface tfRegular;
    public Typeface tfLight;
    public BarChart barChart;
    public int dataCount;
    /**
     * Bar width in x-axis units, applied whenever data is set; with one unit per day, each bar
     * fills a fifth of its slot.
     */
    public float barwidth = 0.2f;
    public DataListener mDataListener;
    public DataType dataType;
    /**
     * Holds the last built entry list under the key "week:" plus the data type; reloadData reads
     * it, and setWeekData and the refresh path write it.
     */
    public LruCache<String, ArrayList<BarEntry>> dataCache;
    public TimeEnum timeType;
    public DevDaySportTb sport;
    public String mac;
    public int i;
    public List<DevDaySportTb> dayList;


    public StepWeekBarChartUtils(Context context, TimeEnum timeEnum, final BarChart barChart, DataListener<DevDaySportTb> dataListener) {
        this.context = context;
        this.barChart = barChart;
        this.dataType = DataType.STEP;
        this.timeType = timeEnum;
        this.mDataListener = dataListener;
        this.mac = CEBlueSharedPreference.getDevAddress();
        // The bound is a fifth of the runtime's current total memory; sizeOf is not overridden, so
        // LruCache counts each stored list as one unit.
        int maxMemory = (int) Runtime.getRuntime().totalMemory();
        dataCache = new LruCache<>(maxMemory / 5);
        //初始化图表控件
        initBarChart();
    }

    /*** @Desc:初始化图标控件
     * @Params: []
     * @return: void*/
    private void initBarChart() {
        // Vertical zoom is off for good, and setCharData later turns off horizontal zoom as well,
        // so the user moves through the chart by dragging.
        barChart.setScaleYEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setFitBars(true);
        barChart.setPivotX(1.5f);

        barChart.setPinchZoom(true);

        barChart.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        barChart.setDrawGridBackground(false);

        barChart.setDrawBarShadow(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setBorderColor(Color.parseColor("#00000000"));
        barChart.setDrawBarShadow(false);
        barChart.setDrawBorders(false);

        Description des = barChart.getDescription();
        des.setEnabled(false);

        barChart.setMaxVisibleValueCount(60);
        barChart.setMinimumWidth(5);

        // The legend was disabled above; this turns it back on with an empty form and the data
        // set's empty label.
        Legend l = barChart.getLegend();
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(true);


        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setAxisLineColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 day
        // Labels come from getFormattedValue below.
        xAxis.setValueFormatter(this);
        xAxis.setLabelCount(5);


        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        leftAxis.setAxisLineColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        leftAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        leftAxis.setDrawGridLines(true);
        leftAxis.setSpaceBottom(0);
        // Leaves 30 percent headroom above the tallest bar, while the axis always starts at zero
        // steps.
        leftAxis.setSpaceTop(30);
        leftAxis.setAxisMinimum(0f);
        reloadData();

    }

    /*** @Desc:重新加载数据
     * @Params: []
     * @return: void*/
    private void reloadData() {
        // The hourly day view gets about twelve labels and the other views seven; month labels
        // shrink to size 7 to fit.
        if (this.timeType == TimeEnum.DAY) {
            barChart.getXAxis().setLabelCount(12);
        } else {
            barChart.getXAxis().setLabelCount(7);
        }
        if (this.timeType == TimeEnum.MONTH) {
            barChart.getXAxis().setTextSize(7);
        } else {
            barChart.getXAxis().setTextSize(12);
        }
        // A cached list skips the full history query, and only today's record is fetched on the
        // background thread.
        if (dataCache.get("week:" + this.dataType) != null) {
            ArrayList<BarEntry> last = dataCache.get("week:" + this.dataType);
            RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<DevDaySportTb>() {
                @Override
                public void subscribe(ObservableEmitter<DevDaySportTb> emitter) {
                    sport = DataManagerFactory.getInstance().getDevSportDataManager().getDaySportData(DateUtils.formatDataTime(DateUtils.getNowDateDayStart().getTime(), "yyyy-MM-dd"));
                    emitter.onNext(sport);
                }

                @Override
                public void onNext(DevDaySportTb sport) {
                    // With no record for today, the cached bars are drawn unchanged.
                    if (sport == null) {
                        setCharData(last);
                    } else {
                        // replace the cached entry of today with fresh data
                        int lastSize = last.size();
                        // Today's bar is the last entry, at x = size - 1. For example, with 30
                        // cached bars, entry 29 is removed and a new entry at x = 29 carries
                        // today's walk steps; the list is then cached again.
                        last.remove(lastSize - 1);
                        last.add(new BarEntry(lastSize - 1, sport.getWalkSteps(), new BarExtraData(sport.getDuration(), dataType)));
                        setCharData(last);
                        dataCache.put("week:" + dataType, last);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            setWeekData();
        }
    }

    private void setCharData(ArrayList<BarEntry> values) {
        this.dataCount = values.size();
        // A minimum x scale of size / 12 keeps about twelve bars in view: 60 bars give scale 5, so
        // 12 fit the width. With fewer than ten bars, the fixed 1.2 replaces it.
        barChart.setScaleMinima((float) values.size() / 12f, 0f);
        if (values.size() < 10) {
            barChart.setScaleMinima(1.2f, 0f);
        }
        // X zoom is disabled after the minimum scale is set, so that scale stays fixed.
        barChart.setScaleXEnabled(false);
        MarkerView mv = new MyStepMarkerView(context, R.layout.custom_marker_view, TimeEnum.HOUR);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
        // An existing data set is updated in place so that its colours and settings stay; a new
        // styled set is built only when the chart has no data yet.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().setBarWidth(barwidth);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setColors(new int[]{ContextCompat.getColor(context, R.color.C25)});
            set1.setHighLightColor(Color.rgb(96, 191, 80));
            set1.setHighlightEnabled(true);
            set1.setDrawIcons(true);
            set1.setDrawValues(false);
            set1.setFormSize(5f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setValueTypeface(tfLight);
            data.setBarWidth(barwidth);
            barChart.setData(data);
        }
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                // Each entry's data must be a BarExtraData, since it is cast without a check; the
                // record it carries goes to the listener.
                if (entry == null) {
                    return;
                }
                if (mDataListener != null) {
                    mDataListener.onCharData(((BarExtraData) entry.getData()).getDevDaySportTb());
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });
        barChart.invalidate();
        // Scrolls to the right end, where the highest position sits.
        barChart.moveViewToX(values.size());
    }


    private void setWeekData() {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevDaySportTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DevDaySportTb>> emitter) {
                // Every stored day from START_DATE up to now is read here and handed to onNext on
                // the callback side.
                dayList = DataManagerFactory.getInstance().getDevSportDataManager().getDaySportList(TimeEnum.START_DATE, System.currentTimeMillis());
                emitter.onNext(dayList);
            }

            @Override
            public void onNext(List<DevDaySportTb> dayList) {
                // With no records at all, the chart is cleared rather than filled with zero bars.
                if (dayList == null || dayList.isEmpty() || dayList.size() == 0) {
                    barChart.setData(null);
                } else {
                    // countDay is START_DATE's position counted in days, so positions 0 to
                    // countDay give countDay + 1 bars.
                    int countDay = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);
                    ArrayList<BarEntry> values = new ArrayList<>();
                    // fill days without records with empty entries
                    for (int i = 0; i < countDay + 1; i++) {
                        // Bar i takes the day-start time for position countDay - i, the same
                        // mapping getFormattedValue uses for its labels.
                        long time = TimeEnum.DAY.getTimeStart(countDay - i);
                        // Once the records run out, zero-step placeholders are appended, one for
                        // each remaining day.
                        if (i >= dayList.size()) {
                            dayList.add(i, new DevDaySportTb(DateUtils.formatDataTime(time, "yyyy-MM-dd"), CEBlueSharedPreference.getUserId(), 0, 0, 0, 0, 0L, mac));
                        }
                        DevDaySportTb sport = dayList.get(i);
                        if (i <= countDay) {
                            // A record dated differently from bar i's day means that day has none,
                            // so a placeholder is inserted at i and the later records shift right.
                            // Example: countDay = 2 with records for days 0 and 2; at i = 1 the
                            // day-2 record mismatches and a placeholder goes in, and at i = 2 it
                            // matches. The records must be ordered oldest first for this
                            // alignment.
                            if (time != DateUtils.stringToLong(sport.getSportDay(), "yyyy-MM-dd")) {
                                dayList.add(i, new DevDaySportTb(DateUtils.formatDataTime(time, "yyyy-MM-dd"), CEBlueSharedPreference.getUserId(), 0, 0, 0, 0, 0L, mac));
                            }
                            // The bar keeps its record inside BarExtraData, so a tap can pass it
                            // to the listener.
                            values.add(new BarEntry(i, dayList.get(i).getWalkSteps(), new BarExtraData(dayList.get(i).getDuration(), dataType, dayList.get(i))));
                        }
                    }

                    setCharData(values);
                    dataCache.put("week:" + dataType, values);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (this.timeType == TimeEnum.DAY) {
            TimeEnum.HOUR.time2Position(DateUtils.getNowDateDayStart().getTime());
            // The day view has label slots 0 to 47 in TimeEnum.xData; any other position gets an
            // empty label.
            if (value < 0 || value >= 48) {
                return "";
            }
            return TimeEnum.xData[(int) value];
        } else if (this.timeType == TimeEnum.WEEK) {
            int countDay = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);
            // Positions outside the bar range get an empty label; bar x shows the date of position
            // countDay - x, so x = countDay maps to position 0.
            if (value < 0 || value > countDay) {
                return "";
            }
            return TimeEnum.DAY.getBarTimeStr(countDay - (int) value);
        } else {
            // The remaining view counts positions in weeks from START_DATE instead of days.
            int countDay = TimeEnum.WEEK.time2Position(TimeEnum.START_DATE);
            if (value < 0 || value > countDay) {
                return "";
            }
            return TimeEnum.WEEK.getBarTimeStr(countDay - (int) value);
        }
    }

    /**
     * Number of bars last drawn by setCharData; it stays zero when there were no records to draw.
     */
    public int getDataCount() {
        return dataCount;
    }

    public void setDataListener(DataListener listener) {
        this.mDataListener = listener;
    }

    /**
     * onCharData receives the record behind a tapped bar.
     */
    public interface DataListener<T> {
        void onCharData(DevDaySportTb sport);

        void sendData(T data);
    }
}
