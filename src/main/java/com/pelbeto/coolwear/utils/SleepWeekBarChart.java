/*
 * Draws one week of daily sleep totals as seven stacked bars and reports the record behind a
 * tapped bar. The constructor reads the device address and user id and sets weekStart through
 * TimeEnum.WEEK from the current time. It then runs initBarChart, which styles the chart and ends
 * by calling reloadData for now. reloadData fetches the week's records through
 * RXJavaUtils.backProcessor, pads them to seven records, builds entries at x 0 to 6 and passes
 * them to setCharData. weekStart supplies both the day timestamps and the date labels, so set it
 * to the week of the time passed to reloadData before calling it.
 */
package com.pelbeto.coolwear.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.SleepBarExtraData;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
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

import app.text.util.TextHelpers;

/**
 * Also acts as the x-axis label formatter for its own chart, so labels are computed from
 * weekStart.
 */
public class SleepWeekBarChart implements IAxisValueFormatter {
    public BarChart barChart;
    public GestureRollView gestureRollView;
    public Context context;
    public SleepWeekDataListener sleepWeekDataListener;
    /**
     * Holds the list emitted by the last query; onNext pads this same object in place up to seven
     * records.
     */
    public List<SleepDayDataTb> dataList;
    /**
     * Reused across loads: onNext clears it first, and when a data set already exists setCharData
     * hands this same list back to it as its values.
     */
    public ArrayList<BarEntry> yVals1;
    /**
     * Local start of the shown week in milliseconds; reloadData builds day timestamps from it and
     * getFormattedValue builds date labels from it.
     */
    public long weekStart;
    public String userId;
    public String devMac;

    /**
     * The lint suppression covers the touch listener below, which does not call performClick. The
     * chart is styled and its first load started before the gesture view is given the chart.
     */
    @SuppressLint("ClickableViewAccessibility")
    public SleepWeekBarChart(Context context, BarChart barChart, GestureRollView gestureRollView, SleepWeekDataListener<SleepDayDataTb> sleepWeekDataListener) {
        this.context = context;
        this.barChart = barChart;
        this.gestureRollView = gestureRollView;
        this.sleepWeekDataListener = sleepWeekDataListener;
        devMac = CEBlueSharedPreference.getDevAddress();
        userId = CEBlueSharedPreference.getUserId();
        weekStart = TimeEnum.WEEK.long2longStart(System.currentTimeMillis());
        initBarChart();
        this.gestureRollView.setBarChart(this.barChart);
        // Presses and moves go to the gesture view, and returning false lets the chart handle the
        // same event, so a tap can still select a bar.
        this.barChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        gestureRollView.onTouchEvent(event);
                        break;
                }
                return false;
            }
        });
    }

    private void initBarChart() {
        barChart.setScaleYEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setFitBars(false);
        barChart.setPinchZoom(false);
        barChart.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.transparent));
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setBorderColor(Color.parseColor("#00000000"));
        barChart.setDrawBarShadow(false);
        barChart.setDrawBorders(false);
        barChart.setDrawValueAboveBar(false);
        barChart.getDescription().setEnabled(false);
        barChart.setMinimumWidth(7);
        barChart.setScaleMinima(1f, 0f);
        // Each entry built in reloadData carries a SleepBarExtraData, so the cast holds for bars
        // of this chart; its day record goes to onCharData.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null) {
                    return;
                }
                if (sleepWeekDataListener != null) {
                    SleepBarExtraData sleepBarExtraData = (SleepBarExtraData) e.getData();
                    sleepWeekDataListener.onCharData(sleepBarExtraData.getSleepDayData());
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        Legend l = barChart.getLegend();
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C111));
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(this);
        // Seven labels, one for each bar at x 0 to 6.
        xAxis.setLabelCount(7);
        xAxis.setTextSize(11);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        leftAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C111));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setLabelCount(4);
        leftAxis.setSpaceBottom(0f);
        // Bars rise from 0 with no gap below, and 40 percent of the range is kept free above the
        // tallest bar.
        leftAxis.setSpaceTop(40f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(MyApplication.getInstance().getResources().getColor(R.color.transparent));
        // Loads the current week, which matches the weekStart the constructor has already set.
        reloadData(System.currentTimeMillis());
    }

    /**
     * If the chart already holds a data set, only its values are swapped and the chart told to
     * recompute; otherwise a new set is built. reloadData's empty branch clears the chart first,
     * so that path always builds a new set.
     */
    private void setCharData(ArrayList<BarEntry> yVals1) {
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            barChart.getData().setBarWidth(0.3f);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // create a dataset
            BarDataSet set1 = new BarDataSet(yVals1, "");

            // Three colors, one per stack segment, in the order entries store their values: deep,
            // light, then awake.
            set1.setColors(TextHelpers.getAppColor(R.color.C113), TextHelpers.getAppColor(R.color.C115), TextHelpers.getAppColor(R.color.C116));
            // A transparent highlight leaves a tapped bar looking unchanged while onValueSelected
            // still fires.
            set1.setHighLightColor(MyApplication.getInstance().getResources().getColor(R.color.transparent));
            set1.setHighlightEnabled(true);
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            set1.setFormSize(5f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.3f);
            data.setValueTextColor(-1);
            data.setValueTextSize(10f);
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Every label request is logged.
        Log.i("FormattedValue", "value=" + value);

        // the first bar shows Sunday, the last Saturday, the others their date
        if (value != 0f && !(value < 0f)) {
            // Only values above zero reach this branch; 0 and negatives fall through to Sunday,
            // and 6 returns Saturday before any date is formatted.
            if (value == 6f) {
                return WordUtil.getString(R.string.CE_Saturday);
            }
            // Bars 1 to 5 show weekStart plus that many whole days, in month/day or day/month
            // order as DateUtils.getDateFormat() selects. For example, value 3 adds 3 * 86,400,000
            // = 259,200,000 ms. The product is computed as int, which holds for values up to 24
            // days.
            return DateUtils.formatDataTime(weekStart + (int) value * 24 * 60 * 60 * 1000, DateUtils.getDateFormat() == 0 ? "MM/dd" : "dd/MM");
        }
        return WordUtil.getString(R.string.CE_Sunday);
    }

    public void setWeekStart(long weekStart) {
        this.weekStart = weekStart;
    }

    public long getWeekStart() {
        return weekStart;
    }

    /**
     * T is SleepDayDataTb here; setDataList gets the fetched list and onCharData gets the tapped
     * day's record.
     */
    public interface SleepWeekDataListener<T> {
        void onCharData(T t);

        void setDataList(List<T> dataList);
    }

    /**
     * time chooses which week is queried; weekStart supplies the timestamps of the seven days and
     * the labels.
     */
    public void reloadData(final long time) {
        // subscribe runs the query and emits the list, and onNext turns it into bar entries; query
        // errors are only printed, so the chart keeps what it showed before.
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<SleepDayDataTb>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void subscribe(ObservableEmitter<List<SleepDayDataTb>> emitter) {
                dataList = DataManagerFactory.getInstance().getSleepDataManager().getSleepWeekList(
                        time
                );
                emitter.onNext(dataList);
            }

            @Override
            public void onNext(List<SleepDayDataTb> mList) {
                long floorWeekStart;
                if (yVals1 == null) {
                    yVals1 = new ArrayList<>();
                }
                yVals1.clear();
                // setDataList gets the list before padding; since the same object is padded below,
                // a listener that keeps the reference will see the placeholders too.
                if (mList != null && !mList.isEmpty() && mList.size() != 0) {
                    if (sleepWeekDataListener != null) {
                        sleepWeekDataListener.setDataList(mList);
                    }
                    // Padding works on records sorted by day with at most one per day: a missing
                    // day gets a zero placeholder inserted at its index, pushing later records
                    // right. With records only from the second day on, at i = 0 the first record
                    // does not match, a placeholder goes in at 0, and that record moves to index
                    // 1, where it matches at i = 1.
                    for (int i = 0; i < 7; i++) {
                        // Start of day i in milliseconds: local midnight i calendar days
                        // after weekStart, also across a daylight-saving change.
                        floorWeekStart = DateUtils.getDaysLaterTime(weekStart, i);
                        // fill in days without records so each day of the week has an entry
                        if (i >= mList.size()) {
                            mList.add(i, new SleepDayDataTb(floorWeekStart / 1000, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        }
                        SleepDayDataTb weekData = mList.get(i);
                        // getSleepDay is in seconds, so it is multiplied by 1000L to compare in
                        // milliseconds as a long.
                        if (floorWeekStart != (weekData.getSleepDay() * 1000L)) {
                            mList.add(i, new SleepDayDataTb(floorWeekStart / 1000, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        }
                        ///value1, value2, value3
                        //value1 深睡
                        //value2 浅睡
                        //value3 清醒
                        yVals1.add(new BarEntry(i, new float[]{mList.get(i).getDeepTime()
                                , mList.get(i).getLightTime()
                                , mList.get(i).getWakeupTime()
                        }, new SleepBarExtraData(mList.get(i))));
                    }
                    setCharData(yVals1);

                } else {
                    // Clearing the data makes setCharData build a new data set; the listener gets
                    // mList as received, which here is null or empty.
                    barChart.setData(null);
                    if (sleepWeekDataListener != null) {
                        sleepWeekDataListener.setDataList(mList);
                    }
                    List<SleepDayDataTb> list = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        // Days advance by a fixed 24 hours from weekStart rather than through
                        // getDaysLaterTime; these placeholders only carry zero bars, which keep
                        // all seven x positions and their labels on the axis.
                        floorWeekStart = weekStart + i * 24 * 60 * 60 * 1000L;
                        list.add(i, new SleepDayDataTb(floorWeekStart / 1000, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        yVals1.add(new BarEntry(i, new float[]{0, 0, 0}, new SleepBarExtraData(list.get(i))));
                    }
                    setCharData(yVals1);
                }
            }
        });
    }
}
