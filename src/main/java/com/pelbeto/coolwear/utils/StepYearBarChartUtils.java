/*
 * Builds and drives a bar chart of one year's step totals, with one bar per month. The constructor
 * reads the user id and device address, then calls initBarChart, which styles the chart, wires its
 * gesture and selection listeners and ends by calling reloadData for the current time. reloadData
 * queries the year's monthly rows on a background thread. On the main thread it pads them to
 * twelve months, turns each into a BarEntry and hands the list to setCharData. Taps on a bar
 * return the underlying DevDaySportTb through OnYearDataListener, and down and move touches are
 * also passed to the GestureRollView.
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

/**
 * The class is also the x-axis value formatter, registered in initBarChart through
 * xAxis.setValueFormatter(this).
 */
public class StepYearBarChartUtils implements IAxisValueFormatter {


    /**
     * The one list of chart entries, cleared and refilled with exactly twelve entries on each
     * reload; the same object is handed to the chart and stored in dataCache.
     */
    public ArrayList<BarEntry> yVals1;
    public BarChart barChart ;
    /**
     * X values are whole months one unit apart, so 0.3 makes each bar about 30% of its slot.
     */
    public float barWidth = 0.3f;
    public YAxis yAxis;
    public DataType dataType = DataType.STEP;
    public String userId;
    public String devMac;
    public Context context;
    /**
     * Written from the background thread in reloadData's subscribe; a non-empty list is also
     * padded in place on the main thread.
     */
    public List<DevDaySportTb> dayList;
    public GestureRollView gestureRollView;
    public OnYearDataListener onYearDataListener;
    /**
     * sizeOf is not overridden, so each entry counts as one and cacheSize acts as a maximum entry
     * count.
     */
    public LruCache<String, ArrayList<BarEntry>> dataCache;


    @SuppressLint("ClickableViewAccessibility")
    public StepYearBarChartUtils(Context context, BarChart barChart, GestureRollView gestureRollView,
                                 OnYearDataListener onYearDataListener) {
        this.barChart = barChart;
        this.context = context;
        yVals1= new ArrayList<>();
        this.dataType = DataType.STEP;
        this.gestureRollView = gestureRollView;
        this.onYearDataListener = onYearDataListener;
        // Read once here and stamped onto the zero-step rows that pad missing months.
        userId = CEBlueSharedPreference.getUserId();
        devMac = CEBlueSharedPreference.getDevAddress();
        // 图标数据缓存
        int maxMemory = (int) Runtime.getRuntime().totalMemory();
        // One fifth of the runtime's current heap size, truncated to int.
        int cacheSize = maxMemory / 5;
        dataCache = new LruCache(cacheSize);

        // initBarChart ends by starting the first data load, so loading begins inside the
        // constructor.
        initBarChart();

        // 将我们自己的GestureRollView与图表关联起来
        gestureRollView.setBarChart(barChart);
        // 将自定义的手势与图表的手势关联起来
        barChart.setOnTouchListener((v, event) -> forwardTouchEvent(gestureRollView, v, event));
    }


    /**
     * Only ACTION_DOWN and ACTION_MOVE reach the GestureRollView; up, cancel and any other action
     * go only to the chart.
     */
    public static boolean forwardTouchEvent(GestureRollView gestureRollView, View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: // 按下
            case MotionEvent.ACTION_MOVE: // 移动
                gestureRollView.onTouchEvent(event);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still runs
        // and chart taps and highlights keep working.
        return false;
    }

    /**
     * 初始化图表自身
     */
    private void initBarChart() {
        // 无数据时的提示文本
        barChart.setNoDataText(WordUtil.getString(R.string.gps_detail_no_data));
        barChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.black));
        //不显示Y的变焦
        barChart.setScaleYEnabled(false);
        //不显示网格背景
        barChart.setDrawGridBackground(false);
        // 能交互
        barChart.setTouchEnabled(true);
        // 不能拖动
        barChart.setDragEnabled(false);
        barChart.setFitBars(false);
        // 禁止双指缩放
        barChart.setPinchZoom(false);
        //设置背景色
        barChart.setBackgroundColor(MyApplication.getInstance()
                .getResources().getColor(R.color.transparent));
        //不设置背景
        barChart.setDrawGridBackground(false);
        //不设置在条形后画阴影
        barChart.setDrawBarShadow(false);
        // 隐藏图例
        barChart.getLegend().setEnabled(false);
        //隐藏右边轴
        barChart.getAxisRight().setEnabled(false);
        barChart.setBorderColor(Color.parseColor("#00000000"));
        barChart.setDrawBarShadow(false);
        barChart.setDrawBorders(false);
        barChart.getDescription().setEnabled(false);
        barChart.setMinimumWidth(7);
        //最小缩放比例
        barChart.setScaleMinima(1.0f, 0.0f);

        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // DX is cleared at the start of every gesture so onChartTranslate only tracks the
                // current one.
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
                // While the first visible x is at or left of 0, the translation is ignored and DX
                // keeps its last value.
                if (barChart.getLowestVisibleX() <= 0)
                    return;
                int sDX = DX;
                // DX stores dX truncated toward zero, for example 12.8 becomes 12.
                if (sDX != (int) dX)
                    DX = (int) dX;
            }
        });

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // A null entry carries nothing to report.
                if (e == null) {
                    return;
                }
                try {
                    if (onYearDataListener != null) {
                        // Placeholder bars from an empty year have null data, so this cast and
                        // call throw and the catch below swallows it; padded months do carry a
                        // BarExtraData.
                        onYearDataListener.onCharData(((BarExtraData) e.getData()).getDevDaySportTb());
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        Legend l = barChart.getLegend();
        l.setForm(Legend.LegendForm.EMPTY);
        // This later call overrides the setEnabled(false) above, so the legend is on but draws no
        // form shape.
        l.setEnabled(true);

        XAxis xAxis = barChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(MyApplication.getInstance()
                .getResources().getColor(R.color.C09));
        xAxis.setAxisLineColor(MyApplication.getInstance()
                .getResources().getColor(R.color.C09));
        xAxis.setTextColor(MyApplication.getInstance()
                .getResources().getColor(R.color.C09));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1
        xAxis.setValueFormatter(this);
        // With granularity 1 and twelve labels, the axis shows one integer label per month, 1 to
        // 12.
        xAxis.setLabelCount(12, false);
        xAxis.setTextSize(11);

        yAxis = barChart.getAxisLeft();
        yAxis.setGranularity(1f);
        yAxis.setTextColor(MyApplication.getInstance()
                .getResources().getColor(R.color.C09));
        yAxis.setAxisLineColor(MyApplication.getInstance()
                .getResources().getColor(R.color.white));
        yAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        yAxis.setDrawGridLines(true);
        yAxis.setSpaceBottom(0f);
        // Adds 40% headroom above the tallest bar, while the 0 minimum keeps every bar rooted at
        // the axis.
        yAxis.setSpaceTop(40f);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawAxisLine(false);
        // Must stay after yAxis is assigned, because reloadData's onNext calls
        // yAxis.resetAxisMaximum.
        reloadData(System.currentTimeMillis());
    }


    /**
     * Updates the existing first data set in place when the chart already has data; otherwise it
     * builds a new styled data set and BarData.
     */
    private void setCharData(final ArrayList<BarEntry> values) {
        barChart.setScaleXEnabled(false);
        // A new marker is created and attached on every call, with its time unit fixed to HOUR.
        MarkerView mv = new MyStepMarkerView(context, R.layout.custom_marker_view, TimeEnum.HOUR);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chartBarChart
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            // Reusing the set keeps its colour and highlight settings; only the values and bar
            // width are refreshed, and both notify calls make the chart recompute its ranges.
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().setBarWidth(barWidth);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            // This path runs on the first load and after an empty year, because onNext calls
            // setData(null) before reaching here.
            set1 = new BarDataSet(values, "");
            // The bar colour comes from the current theme once, when the set is created; later
            // reloads keep it.
            set1.setColors(new int[]{ContextCompat.getColor(context, ThemeStyleUtils.getSureThemeStyle())});
            set1.setHighLightColor(Color.rgb(96, 191, 80));
            set1.setHighlightEnabled(true);
            set1.setDrawIcons(true);
            set1.setDrawValues(false);
            set1.setFormSize(5f);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(barWidth);
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {//格式化X轴
        StringBuilder sb = new StringBuilder();
        // The float is truncated, so 3.0 gives "3" and 2.7 gives "2".
        int show = (int) value;
        sb.append(show).append("");
        return sb.toString();
    }


    /**
     * Truncated horizontal translation of the current chart gesture, reset to 0 when each gesture
     * starts.
     */
    public int DX = 0;

    /**
     * Only the year of time is used. Results arrive in onNext; if the query throws, nothing is
     * emitted and the chart keeps its previous bars.
     */
    public void reloadData(final long time) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevDaySportTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DevDaySportTb>> emitter) {
                try {
                    //获取数据 and 进行数据处理
                    dayList = DataManagerFactory.getInstance().getDevSportDataManager().getSportYearForMonth(
                            DateUtils.getYear(time));
                    //传递到主线程
                    emitter.onNext(dayList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(List<DevDaySportTb> dayList) {
                // The list is reused rather than replaced, so the chart's data set and the cache
                // entry see the new contents.
                if(yVals1 == null){
                    yVals1 = new ArrayList<>();
                }
                yVals1.clear();
                // Clears any fixed maximum left by an earlier empty year, so real data gets an
                // automatic range again.
                yAxis.resetAxisMaximum();
                if (dayList == null || dayList.isEmpty() || dayList.size() == 0) {
                    // Dropping the data forces setCharData to build a fresh data set instead of
                    // reusing the old one.
                    barChart.setData(null);
                    if (onYearDataListener != null) {
                        onYearDataListener.setDates(null);
                    }
                    // A fixed 1000 ceiling gives the empty chart a visible scale, since every bar
                    // is 0.
                    yAxis.setAxisMaximum(1000);
                    for (int i = 0; i < 12; i++) {
                        // Placeholder bars for months 1 to 12 with 0 steps and no extra data.
                        yVals1.add(new BarEntry(i + 1, 0f, null));
                    }
                    setCharData(yVals1);
                    return;
                }
                if (onYearDataListener != null) {
                    // The listener gets the same list object that the loop below then pads in
                    // place.
                    onYearDataListener.setDates(dayList);
                }
                /**
                 * 数据不足12个月 补零
                 */
                for (int i = 0; i < 12; i++) {
                    // Beyond the end of the list, a zero row labelled month 12 is appended first;
                    // the check below then inserts a zero row for the expected month before it.
                    if (i >= dayList.size()) {
                        dayList.add(i, new DevDaySportTb(userId, devMac, 12, 0));
                    }
                    DevDaySportTb tb = dayList.get(i);
                    // A gap is filled by inserting a zero row at i. For example, months [1, 3]
                    // become [1, 2, 3] at i = 1, and the original rows shift right.
                    if (tb.getSportMonth() != i + 1) {
                        dayList.add(i, new DevDaySportTb(userId, devMac, i + 1, 0));
                    }
                    // After any insert, get(i) is the row for month i + 1. The bar height is its
                    // step count, and its BarExtraData carries the duration, dataType and row for
                    // selection.
                    yVals1.add(new BarEntry(i + 1, dayList.get(i).getCountSteps(),
                            new BarExtraData(dayList.get(i).getCountDuration(),
                                    dataType, dayList.get(i))));
                }
                setCharData(yVals1);
                // Stored under "month:" plus dataType, for example "month:STEP", replacing the
                // entry from any earlier reload.
                dataCache.put(new StringBuilder("month:").append(dataType).toString(), yVals1);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * setDates receives the year's rows, or null for an empty year, and onCharData receives the
     * row behind a tapped bar.
     */
    public interface OnYearDataListener<T> {
        void setDates(List<T> data);

        void onCharData(T charData);
    }
}
