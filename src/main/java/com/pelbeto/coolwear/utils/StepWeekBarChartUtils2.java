/*
 * Builds an MPAndroidChart bar chart of daily walk steps for one week and also formats its X-axis
 * labels. The constructor stores the chart, listener and gesture view, then initBarChart styles
 * the axes and calls reloadData, which starts setWeekData for the current time. setWeekData hands
 * a database query to RXJavaUtils.backProcessor; its onNext pads the result to seven days, builds
 * one BarEntry per day and passes them to setCharData, which creates or updates the data set. The
 * loading steps share weekStart, yVals1 and mDataListener, and tapping a bar forwards that day's
 * record to the listener.
 */
package com.pelbeto.coolwear.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class StepWeekBarChartUtils2 implements IAxisValueFormatter {
    public float barwidth = 0.1f;
    public int dataCount;
    public DevDaySportTb sport;
    public int i;
    /**
     * Midnight that starts the current week; the week labels and the seven day dates in
     * setWeekData are both counted from it.
     */
    public long weekStart = TimeEnum.WEEK.long2longStart(System.currentTimeMillis());
    public BarChart barChart;
    /**
     * One list is reused for every load: it is cleared, refilled with seven entries, then given to
     * the chart and to dataCache.
     */
    public ArrayList<BarEntry> yVals1 = new ArrayList<>();
    public LruCache<String, ArrayList<BarEntry>> dataCache;
    public Typeface tfLight;
    public Typeface tfRegular;
    public Context context;
    public YAxis yAxis;
    public TimeEnum timeType;
    public DataType dataType;
    public StepWeekBarChartUtils2.DataListener mDataListener;
    public GestureRollView gestureRollView;
    public String mac;
    public List<DevDaySportTb> dayList;

    /**
     * 周步数柱状图，同时作为X轴的值格式化器
     *
     * @param timeType
     * @param barChart
     */
    public StepWeekBarChartUtils2(Context context, TimeEnum timeType, BarChart barChart, DataListener<DevDaySportTb> mDataListener, GestureRollView gestureRollView) {
        this.context = context;
        this.barChart = barChart;
        this.dataType = DataType.STEP;
        this.timeType = timeType;
        this.mDataListener = mDataListener;
        this.gestureRollView = gestureRollView;
        mac = CEBlueSharedPreference.getDevAddress();
        // LruCache here counts entries rather than bytes, so one fifth of the heap's byte total
        // becomes an entry limit; a 50,000,000-byte heap allows 10,000,000 entries.
        int memClass = (int) Runtime.getRuntime().totalMemory();
        dataCache = new LruCache<>(memClass / 5);
        initBarChart();
        gestureRollView.setBarChart(this.barChart);
        // Only down and move events reach gestureRollView; returning false still lets the chart
        // handle the touch itself, so tap highlighting keeps working.
        barChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:   //手指移动事件
                        gestureRollView.onTouchEvent(motionEvent);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Runs once from the constructor and ends by loading the current week, so the chart fills
     * without any further call.
     */
    private void initBarChart() {
        barChart.setScaleYEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setFitBars(false);
        barChart.setPinchZoom(false);
        int resColor = R.color.transparent;
        barChart.setBackgroundColor(MyApplication.getInstance().getResources().getColor(resColor));
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setBorderColor(Color.parseColor("#00000000"));
        barChart.setDrawBarShadow(false); // 不绘制柱子阴影
        // 不显示左边和上下边框的线
        barChart.setDrawBorders(false);
        // 设置无描述
        barChart.getDescription().setEnabled(false);

        // 限制显示区域的最小宽度
        barChart.setMinimumWidth(7);
        barChart.setScaleMinima(1f, 0f);



         // The legend, disabled earlier, is switched back on here; its EMPTY form means no colour
         // swatch is drawn.
         Legend mLegend = barChart.getLegend();
        // modify the legend ...
         mLegend.setForm(Legend.LegendForm.EMPTY);
         mLegend.setEnabled(true);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        // 设置X轴坐标线的颜色,此用于分割坐标轴
        xAxis.setAxisLineColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        // 设置X轴坐标字体颜色
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setDrawGridLines(false);
        // A granularity of 1 gives each integer bar index at most one label, and the labels come
        // from getFormattedValue below.
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setValueFormatter(this);
        xAxis.setLabelCount(7);
        xAxis.setTextSize(11f);

        yAxis = barChart.getAxisLeft();
        yAxis.setGranularity(1f);
        // 坐标字体颜色
        yAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        // 坐标线颜色
        yAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        yAxis.setDrawGridLines(true);
        // The Y axis starts at zero with 40% headroom, so a tallest bar of 10,000 steps puts the
        // axis top near 14,000.
        yAxis.setSpaceBottom(0);
        yAxis.setSpaceTop(40);//顶部留出40%的空间
        yAxis.setAxisMinimum(0f);//最小值为0
        yAxis.setDrawAxisLine(false);
        reloadData();
    }


    /**
     * 重新加载数据
     */
    private void reloadData() {
        // DAY views get 12 labels, while WEEK and MONTH views get 7. MONTH uses small 7f text so
        // that longer labels fit.
        barChart.getXAxis().setLabelCount(timeType == TimeEnum.DAY ? 12 : 7);
        barChart.getXAxis().setTextSize(timeType == TimeEnum.MONTH ? 7f : 12f);
        setWeekData(System.currentTimeMillis());
    }


    /**
     * Whenever the chart already holds a data set, only its values and bar width are replaced. The
     * empty-week path clears the chart data first, so that case always builds a fresh set.
     */
    private void setCharData(ArrayList<BarEntry> yVals1) {
        dataCount = yVals1.size();
        barChart.setScaleXEnabled(false);
        // modify the marker(description) view ...
        MarkerView mv = new MyStepMarkerView(context, R.layout.custom_marker_view, TimeEnum.HOUR);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv);
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            ((BarDataSet) (barChart.getData()).getDataSetByIndex(0)).setValues(yVals1);
            barChart.getData().setBarWidth(barwidth);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yVals1, "");
            set1.setColors(new int[]{ContextCompat.getColor(context, ThemeStyleUtils.getSureThemeStyle())});
            set1.setHighLightColor(Color.rgb(96, 191, 80));//设置选中柱子的高亮颜色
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
        barChart.invalidate();
        // The listener is replaced on every call. Placeholder bars carry no BarExtraData, so
        // tapping them notifies nobody.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;
                BarExtraData barExtraData = (BarExtraData) e.getData();
                // 无数据时的占位柱子不带附加数据
                if (mDataListener != null && barExtraData != null)
                    mDataListener.onCharData(barExtraData.getDevDaySportTb());
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Number of bars last drawn; each load builds seven, so this is 7 after the first load.
     */
    public int getDataCount() {
        return dataCount;
    }


    /**
     * Called when a value from an axis is to be formatted
     * before being drawn. For performance reasons, avoid excessive calculations
     * and memory allocations inside this method.
     *
     * @param value The value to be formatted
     * @param axis  The axis the value belongs to
     * @return
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // DAY mode maps indexes 0 to 47 into TimeEnum.xData and leaves every other index without a
        // label.
        if (timeType == TimeEnum.DAY) {
            int todayIndex = TimeEnum.HOUR.time2Position(DateUtils.getNowDateDayStart().getTime());
            if (value < 0 || value >= 48)
                return "";
            return TimeEnum.xData[(int) value];
        }

        // In WEEK mode, index 0 or below is labelled Sunday and index 6 Saturday. Indexes 1 to 5
        // show the date weekStart plus that many days, so index 3 gives weekStart + 259,200,000
        // ms, shown as "MM/dd" when getDateFormat() is 0 and as "dd/MM" otherwise.
        if (timeType == TimeEnum.WEEK) {
            Log.i("FormattedValue", "value=" + value);
            // 周视图　第一天是周日
            return value == 0 || value ==0 || value < 0 ? WordUtil.getString(R.string.CE_Sunday)
                    : value == 6 ? WordUtil.getString(R.string.CE_Saturday) : DateUtils.formatDataTime(weekStart + (int) value * 24 * 60 * 60 * 1000,
                    DateUtils.getDateFormat() == 0 ? "MM/dd" : "dd/MM");
        } else {
            // Other modes count bars backwards from the week that holds START_DATE: with
            // todayIndex 10, bar 2 is labelled with week 8, and bars past todayIndex stay blank.
            int todayIndex = TimeEnum.WEEK.time2Position(TimeEnum.START_DATE);
            if (value < 0 || value > todayIndex)
                return "";
            return TimeEnum.WEEK.getBarTimeStr(todayIndex - (int) value);
        }
    }


    public long getWeekStart() {
        return weekStart;
    }


    /**
     * Replaces the listener that receives list updates and bar taps.
     */
    public void setDataListener(DataListener mDataListener) {
        this.mDataListener = mDataListener;
    }

    /**
     * 获取 某周的每天的运动数据
     *
     * @param time 所要查询的日期
     */
    public void setWeekData(long time) {
        // subscribe only runs the query and emits its list, while onNext does all chart work. The
        // day dates come from weekStart rather than from time.
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevDaySportTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DevDaySportTb>> e) {
                // dayList refers to the same list that onNext later pads with placeholder days.
                dayList = DataManagerFactory.getInstance().getDevSportDataManager().getWeekDataList2(time);
                e.onNext(dayList);
            }

            @Override
            public void onNext(List<DevDaySportTb> devDaySportTbs) {

                if (yVals1 == null) {
                    yVals1 = new ArrayList<>();
                }
                yVals1.clear();
                // The maximum is cleared so that real data scales the axis automatically. Only the
                // empty case pins it to 1000, which keeps the gridlines visible.
                yAxis.resetAxisMaximum();
                // An empty week tells the listener null, draws seven zero-height bars without
                // extra data and returns before anything is cached.
                if (devDaySportTbs == null || devDaySportTbs.isEmpty() || devDaySportTbs.size() == 0) {
                    barChart.setData(null);
                    if (mDataListener != null) {
                        mDataListener.setData(null);
                        mDataListener.setDataList(null);
                    }
                    yAxis.setAxisMaximum(1000f);
                    for (int i = 0; i < 7; i++) {
                        yVals1.add(new BarEntry(i, 0, null));
                    }
                    setCharData(yVals1);
                    return;
                } else {
                    // The listener gets this list before the padding below, and the same list
                    // object is then modified in place.
                    if (mDataListener != null)
                        mDataListener.setDataList(devDaySportTbs);
                    for (int i = 0; i < 7; i++) {
                        // Day i of the shown week is local midnight i calendar days after
                        // weekStart, also across a daylight-saving change.
                        long newDate = DateUtils.getDaysLaterTime(weekStart, i);
                        // If the list has fewer records than days, a zero-valued record for that
                        // date is appended at the end.
                        if (i >= devDaySportTbs.size()) {//表中的数据少于遍历的数量
                            devDaySportTbs.add(i, new DevDaySportTb(DateUtils.areaDateFormat(newDate), CEBlueSharedPreference.getUserId(), 0, 0, 0, 0, 0L, mac));
                        }
                        DevDaySportTb sportTb = devDaySportTbs.get(i);
                        // Each record's sportDay string is parsed as "yyyy-MM-dd" so it can be
                        // compared with the expected midnight.
                        long sportdateLong = DateUtils.stringToLong(sportTb.getSportDay(), "yyyy-MM-dd");
                        // 当天没有记录时插入一条空数据
                        if (newDate != sportdateLong) {
                            devDaySportTbs.add(i, new DevDaySportTb(DateUtils.areaDateFormat(newDate), CEBlueSharedPreference.getUserId(), 0, 0, 0, 0, 0L, mac));
                        }
                        // Bar height is the walk step count, and the record travels in
                        // BarExtraData so that onValueSelected can pass it back.
                        yVals1.add(new BarEntry(i, devDaySportTbs.get(i).getWalkSteps(), new BarExtraData(devDaySportTbs.get(i).getDuration(), dataType, devDaySportTbs.get(i))));
                    }
                    setCharData(yVals1);
                    // The key holds only the data type, so each week's load overwrites the
                    // previous entry.
                    dataCache.put("week:" + dataType, yVals1);
                }

            }

            // Failures are dropped, so the chart keeps whatever it last showed.
            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     * Takes effect on the next label redraw and the next setWeekData.
     */
    public void setWeekStart(long weekStart) {
        this.weekStart = weekStart;
    }

    /**
     * setData and setDataList receive null when a week has no records, and onCharData fires when a
     * bar with a record is tapped.
     */
    public interface DataListener<T> {
        void setData(T data);

        void setDataList(List<T> data);

        void onCharData(DevDaySportTb val);
    }


}
