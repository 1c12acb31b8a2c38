/*
 * Draws one calendar month of daily step counts as a bar chart, one bar per day, and reports the
 * month's records and the tapped day to a listener. The constructor fills the fields, and
 * initBarChart styles the chart and starts the first reloadData. reloadData reads the month's
 * records on a background thread. Its onNext fills each missing day with a zero record, builds the
 * bar entries and hands them to setCharData, which pushes them into the chart. The fields yVals1,
 * dayList and monthStart carry state between these steps.
 */
package com.pelbeto.coolwear.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BarExtraData;
import com.pelbeto.coolwear.bean.DataType;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.pelbeto.coolwear.widget.MyStepMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class StepMonthBarChartUtils implements IAxisValueFormatter {


    /**
     * Left axis, set in initBarChart; onNext rescales it on every reload.
     */
    public YAxis yAxis;
    public Context context;
    public int dataCount;
    public long monthStart;
    public DataType dataType;
    /**
     * Width in x-axis units; with one bar per whole x value, 0.5 leaves a gap of equal width
     * between neighbouring bars.
     */
    public float barwidth = 0.5f;
    public BarChart barChart;
    public TimeEnum timeType;
    /**
     * Last horizontal drag delta, cut to an int; reset to 0 when each chart gesture starts.
     */
    public int DX = 0;
    /**
     * Bar entries for the days shown, refilled in place by each reload.
     */
    public ArrayList<BarEntry> yVals1 = new ArrayList<>();
    /**
     * Day records from the last database read, padded by onNext to one record per day of the
     * month.
     */
    public List<DevDaySportTb> dayList;

    public OnMonthDataListener onMonthDataListener;
    /**
     * Midnight of the day onNext is processing; it is overwritten on each pass of its loop.
     */
    public long monthStartTime;
    public LruCache<String, ArrayList<BarEntry>> dataCache;
    public GestureRollView gestureRollView;

    @SuppressLint("ClickableViewAccessibility")
    public StepMonthBarChartUtils(Context context, TimeEnum type, BarChart barChart,
                                  GestureRollView gestureRollView, OnMonthDataListener onMonthDataListener) {
        this.context = context;
        this.timeType = type;
        this.barChart = barChart;
        this.onMonthDataListener = onMonthDataListener;
        dataType = DataType.STEP;
        this.gestureRollView = gestureRollView;
        // Must be set before reloadData's onNext runs, because that loop counts days from it.
        this.monthStart = TimeEnum.MONTH.long2longStart(System.currentTimeMillis());
        int maxMemory = (int) Runtime.getRuntime().totalMemory(); // 堆内存总量
        // 一次只拿1/5内存用作缓存
        dataCache = new LruCache<>(maxMemory / 5);
        // initBarChart assigns yAxis and starts the first load, so it has to run before anything
        // that uses the axis.
        initBarChart();
        this.gestureRollView.setBarChart(barChart);
        // Down and move events are copied to gestureRollView. Returning false lets the chart still
        // get its own onTouchEvent, so taps still highlight bars.
        barChart.setOnTouchListener(new View.OnTouchListener() {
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

    /**
     * Styles the chart and axes, installs the gesture and selection listeners, then loads the
     * month of the current time.
     */
    private void initBarChart() {
        barChart.setNoDataText(WordUtil.getString(R.string.gps_detail_no_data));
        barChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.black));
        barChart.setScaleYEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(true);
        // Dragging and X scaling are off, so the whole month stays on screen and horizontal swipes
        // reach gestureRollView through the touch listener.
        barChart.setDragEnabled(false);
        barChart.setFitBars(false);
        barChart.setPinchZoom(false);
        barChart.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.transparent));
        barChart.setDrawGridBackground(false);

        //取消柱状图阴影
        barChart.setDrawBarShadow(false);
        //取消图例显示
        barChart.getLegend().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setBorderColor(Color.parseColor("#00000000"));
        barChart.setDrawBarShadow(false);
        barChart.setDrawBorders(false);
        barChart.getDescription().setEnabled(false);
        barChart.setMinimumWidth(7);
        // Sets a minimum X scale of 1 so the chart cannot zoom out below the full data range.
        barChart.setScaleMinima(1f, 0);
        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                DX = 0;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Drags that begin at or left of x 0 leave DX unchanged.
                if (barChart.getLowestVisibleX() <= 0) {
                    return;
                }
                if (DX != (int) dX) {
                    DX = (int) dX;
                }
            }
        });
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Tapping a bar sends its day record to the listener. Bars from an empty month
                // carry null data, so the cast gives null and the getter throws; the catch
                // swallows it and no listener call is made.
                if (e == null) {
                    return;
                }
                try {
                    if (onMonthDataListener != null) {
                        BarExtraData audioExtraData = (BarExtraData) e.getData();
                        onMonthDataListener.onCharData(audioExtraData.getDevDaySportTb());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Re-enables the legend disabled above, with an EMPTY form; the later call wins.
        Legend l = barChart.getLegend();
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(true);

        //X坐标轴
        XAxis xAxis = barChart.getXAxis();
        //绘制X坐标轴到底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setAxisLineColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setDrawGridLines(false);
        //设置X坐标轴间距
        xAxis.setGranularity(1f);
        //设置X坐标轴数据格式化
        xAxis.setValueFormatter(this);
        //X轴标签数量
        xAxis.setLabelCount(15);
        xAxis.setTextSize(11);

        yAxis = barChart.getAxisLeft();
        yAxis.setGranularity(1f);
        yAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        yAxis.setAxisLineColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        yAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        yAxis.setDrawGridLines(true);
        yAxis.setSpaceBottom(0);
        // Leaves 40 percent of the tallest bar's height as headroom, so the marker has room above
        // it.
        yAxis.setSpaceTop(40);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawAxisLine(false);
        reloadData(System.currentTimeMillis());

    }

    /**
     * Replaces the values of the existing first data set when there is one; otherwise it builds a
     * new styled set. The empty-month path clears the chart data first, so it always ends in the
     * else branch. A new marker is attached on every call.
     */
    private void setCharData(ArrayList<BarEntry> yVals1) {
        dataCount = yVals1.size();
        barChart.setScaleXEnabled(false);
        //MarkerView标签
        MarkerView makerView = new MyStepMarkerView(context, R.layout.custom_marker_view, TimeEnum.HOUR);
        makerView.setChartView(barChart);
        barChart.setMarker(makerView);
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            barChart.getData().setBarWidth(barwidth);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;

            set1 = new BarDataSet(yVals1, "");
            //设置颜色
            set1.setColors(new int[]{
                    ContextCompat.getColor(context, ThemeStyleUtils.getSureThemeStyle())});
            set1.setHighLightColor(Color.rgb(96, 191, 80));
            set1.setHighlightEnabled(true);
            //绘制icon
            set1.setDrawIcons(true);
            //不绘制每个点的数据值
            set1.setDrawValues(false);
            set1.setFormSize(5f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(barwidth);
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Cuts the axis value to an int, so 12.0 becomes "12".
        return (int) value + "";
    }


    /**
     * The query takes its year and month from date, but the day padding in onNext walks from
     * monthStart. setMonthStart therefore decides which days the records are matched against.
     */
    public void reloadData(long date) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevDaySportTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DevDaySportTb>> emitter) {
                try {
                    dayList = DataManagerFactory.getInstance().getDevSportDataManager().
                            getSportMonthDayDatas(DateUtils.getYear(date), DateUtils.getMonth(date));
                    emitter.onNext(dayList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(List<DevDaySportTb> dayList) {
                if (yVals1 == null) {
                    yVals1 = new ArrayList<>();
                }
                yVals1.clear();
                // Clears any fixed maximum, so months with data scale the axis to their largest
                // value.
                yAxis.resetAxisMaximum();
                // With no records, every day of the month becomes a zero bar with null data, for
                // example x 1 to 30 in a 30-day month. The axis is fixed at 1000 so the empty grid
                // keeps a scale.
                if (dayList == null || dayList.isEmpty() || dayList.size() == 0) {
                    barChart.setData(null);
                    if (onMonthDataListener != null) {
                        onMonthDataListener.setDates(null);
                    }
                    yAxis.setAxisMaximum(1000f);
                    for (int i = 0; i < DateUtils.getDaysOfMonth(date); i++) {
                        yVals1.add(new BarEntry(i + 1, 0f, null));
                    }
                    setCharData(yVals1);
                } else {
                    if (onMonthDataListener != null) {
                        onMonthDataListener.setDates(dayList);
                    }
                    // Each record is expected at the index of its day. Where the record at index i
                    // is missing or carries a different date, a zero record for that day is
                    // inserted at i and later records shift right. Example: records for days 1 and
                    // 3. At i = 0 the record matches. At i = 1 the list holds day 3, so a
                    // placeholder for day 2 goes in. At i = 2 day 3 now matches.
                    for (int i = 0; i < DateUtils.getDaysOfMonth(date); i++) {
                        // Example: i = 2 gives local midnight two calendar days after
                        // monthStart, the start of the month's third day.
                        monthStartTime = DateUtils.getDaysLaterTime(monthStart, i);
                        // A list shorter than the month gets a placeholder appended. It carries
                        // this day's own date string, so the check below finds a match.
                        if (i >= dayList.size()) {
                            dayList.add(i, new DevDaySportTb(DateUtils.formatDataTime(monthStartTime, "yyyy-MM-dd"),
                                    monthStartTime, CEBlueSharedPreference.getUserId(),
                                    0, 0, 0, 0, 0L, CEBlueSharedPreference.getDevAddress()));
                        }
                        DevDaySportTb devDaySportTb = dayList.get(i);
                        if (monthStartTime != DateUtils.stringToLong(devDaySportTb.getSportDay(), "yyyy-MM-dd")) {
                            dayList.add(i, new DevDaySportTb(DateUtils.formatDataTime(monthStartTime, "yyyy-MM-dd"),
                                    monthStartTime, CEBlueSharedPreference.getUserId(),
                                    0, 0, 0, 0, 0L, CEBlueSharedPreference.getDevAddress()));
                        }
                        // x runs from 1 to the number of days, and the whole day record rides
                        // along in BarExtraData for the selection listener.
                        yVals1.add(new BarEntry(i + 1, dayList.get(i).getWalkSteps(),
                                new BarExtraData(dayList.get(i).getDuration(), dataType, dayList.get(i))));
                    }
                    setCharData(yVals1);
                    dataCache.put("month:" + dataType, yVals1);
                }
            }

            @Override
            public void onError(Throwable ex) {

            }
        });
    }

    /**
     * Sets the month start whose days the next reload pads and matches. It does not reload by
     * itself.
     */
    public void setMonthStart(long monthStart) {
        this.monthStart = monthStart;
    }

    /**
     * 监听
     */
    public interface OnMonthDataListener<T> {
        /**
         * Receives the record of the tapped bar.
         */
        void onCharData(T data);

        /**
         * Receives the month's records, or null when the month has none.
         */
        void setDates(List<T> data);
    }
}
