/*
 * Shows one year of sleep as a stacked bar chart with one bar per month. The constructor reads the
 * user id and device address, sets up the chart and starts loading the current year. `reloadData`
 * runs the year query in the `subscribe` step of `RXJavaUtils.backProcessor`; its `onNext` step
 * fills gaps so there are twelve monthly entries, each stacking deep, light and wake time.
 * `setCharData` then updates the existing data set or builds a new one. Tapping a bar passes that
 * bar's record to the listener, and the class also serves as the x-axis label formatter.
 */
package com.pelbeto.coolwear.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DateUtils;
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
 * The chart's x axis uses this instance as its formatter, so `getFormattedValue` below supplies
 * every month label.
 */
public class SleepYearBarChartUtils implements  IAxisValueFormatter{
    public BarChart barChart;
    public GestureRollView gestureRollView;
    public OnSleepYearDataListener onSleepYearDataListener;

    public String userId;
    public String devMac;

    public Context context;

    @SuppressLint("ClickableViewAccessibility")
    public SleepYearBarChartUtils(final Context context, BarChart barChart, final GestureRollView gestureRollView, OnSleepYearDataListener onSleepYearDataListener){
        this.context = context;
        this.barChart = barChart;
        this.gestureRollView = gestureRollView;
        this.onSleepYearDataListener = onSleepYearDataListener;

        // Read before `initBarChart`, because that method ends with `reloadData`, and the twelve
        // filler records built there use `userId` and `devMac`.
        userId = CEBlueSharedPreference.getUserId();
        devMac = CEBlueSharedPreference.getDevAddress();

        // Loading starts inside this call, so `setBarChart` and the touch listener are attached
        // only after the first query has begun.
        initBarChart();
        this.gestureRollView.setBarChart(barChart);
        barChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Action 0 is `ACTION_DOWN` and action 2 is `ACTION_MOVE`, so up and cancel events
                // never reach the roll view. Returning false still lets the chart handle the touch
                // itself, which bar selection depends on.
                switch (motionEvent.getAction()) {
                    case 0:
                    case 2:
                        gestureRollView.onTouchEvent(motionEvent);
                        break;
                }
                return false;
            }
        });
    }

    private void initBarChart() {
        barChart.setScaleYEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(true); // 设置是否可以触摸
        barChart.setDragEnabled(false);
        barChart.setFitBars(false);
        barChart.setPinchZoom(false);//设置缩放
        barChart.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.transparent));
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.getLegend().setEnabled(false);
        // 右侧y轴是否显示
        barChart.getAxisRight().setEnabled(false);
        barChart.setBorderColor(Color.parseColor("#00000000"));
        barChart.setDrawBarShadow(false);
        barChart.setDrawBorders(false);
        barChart.setDrawValueAboveBar(false);
        barChart.getDescription().setEnabled(false);
        barChart.setMinimumWidth(7);
        //设置x轴比例不能缩放
        barChart.setScaleMinima(1, 0);

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                if (entry == null){
                    return;
                }
                if (onSleepYearDataListener != null){
                    // Every entry built in `reloadData` carries a `SleepBarExtraData`, including
                    // the zero filler months, so this cast holds for bars created by this class.
                    SleepBarExtraData sleepBarExtraData = (SleepBarExtraData) entry.getData();
                    onSleepYearDataListener.onCharData(sleepBarExtraData.getSleepDayData());
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        Legend l = barChart.getLegend();
        //设置显示类型
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setAxisLineColor(MyApplication.getInstance().getResources().getColor(R.color.C111));
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        //显示网格线
        xAxis.setDrawGridLines(true);
        // Bars sit at x = 1..12, so a granularity of 1 keeps labels on whole months.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(this);
        xAxis.setLabelCount(16);
        xAxis.setTextSize(11f);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        leftAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C111));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setSpaceBottom(0f);
        // The minimum is fixed at 0 and 40 percent of headroom is added above the tallest stack. A
        // year with no data still gets a zero-based axis.
        leftAxis.setSpaceTop(40f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(MyApplication.getInstance().getResources().getColor(R.color.transparent));
        reloadData(System.currentTimeMillis());
    }

    /**
     * The same list object is cleared and refilled on each reload and handed to the data set, so
     * the chart and this field share it.
     */
    public ArrayList<BarEntry> yVals1; // y 轴的数据集合
    public List<SleepDayDataTb> dataList;

    private void setCharData(ArrayList<BarEntry> chartData) {
        BarDataSet set1;
        // After the empty-year path has called `setData(null)`, this test fails and the else
        // branch rebuilds the data set, reapplying its colours and settings.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0){

            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);//Set关联数据集
            set1.setValues(chartData);
            barChart.getData().setBarWidth(0.5f);
            barChart.getData().notifyDataChanged();// 数据更新
            barChart.notifyDataSetChanged(); // 刷新显示
        }else {
            set1 = new BarDataSet(chartData, "");
            //设置颜色
            set1.setColors(
                    TextHelpers.getAppColor(R.color.C113),
                    TextHelpers.getAppColor(R.color.C115),
                    TextHelpers.getAppColor(R.color.C116)
            );
            //高亮颜色
            set1.setHighLightColor(MyApplication.getInstance().getResources().getColor(R.color.transparent));
            set1.setHighlightEnabled(true);
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            //柱形图注释样式
            set1.setFormSize(5f);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.5f);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(7f);
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is cast to int before formatting, so a value of 3.7 is labelled from 3, the
        // same as 3.0.
        return TextHelpers.appendIntAndString(new StringBuilder(), (int) value, "");
    }

    /**
     * 重新加载数据
     */
    public void reloadData(final long time){
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<SleepDayDataTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SleepDayDataTb>> emitter) {
                // The year is taken from the `time` argument, not from the current clock. The
                // result is also stored in `dataList`.
                dataList = DataManagerFactory.getInstance().getSleepDataManager().getSleepYearList(DateUtils.getYear(time));
                emitter.onNext(dataList);
            }

            @Override
            public void onNext(List<SleepDayDataTb> monthDataList) {
                if (yVals1 == null){
                    yVals1 = new ArrayList<>();
                }
                yVals1.clear();
                // When the year has no rows, the listener gets null rather than the filler list.
                // Twelve zero-height bars are still drawn, so the axis shows every month and
                // tapping any bar yields an all-zero record.
                if (monthDataList == null || monthDataList.isEmpty() || monthDataList.size() == 0){
                    barChart.setData(null);
                    if (onSleepYearDataListener != null) {
                        onSleepYearDataListener.setDates(null);
                    }
                    monthDataList = new ArrayList<>();
                    for (int i = 0; i < 12; i++){
                        monthDataList.add(i, new SleepDayDataTb(i + 1, userId, devMac, 0, 0, 0, 0, 0, 0,0));
                        yVals1.add(new BarEntry(i + 1f, new float[]{0f, 0f, 0f}, new SleepBarExtraData(monthDataList.get(i))));
                    }
                    setCharData(yVals1);
                    return;
                }
                if (onSleepYearDataListener != null) {
                    // The listener receives this same list object, so the filler months inserted
                    // by the loop below also appear in the list it holds.
                    onSleepYearDataListener.setDates(monthDataList);
                }
                // The loop assumes records are sorted by ascending month and fills gaps by
                // inserting at position i. For example, with months [3, 5]: at i=0 month 1 is
                // inserted, giving [1, 3, 5]; at i=1 month 2 is inserted, giving [1, 2, 3, 5]; at
                // i=3 month 4 is inserted; then months 6 to 12 are appended because i reaches the
                // list size.
                for (int i = 0; i < 12; i++){
                    if (i >= monthDataList.size()){
                        //补齐缺失的月份
                        monthDataList.add(i, new SleepDayDataTb(i + 1, userId, devMac, 0, 0, 0, 0, 0, 0,0));
                    }
                    // The size check above guarantees index i exists before the month at that
                    // index is compared.
                    if (monthDataList.get(i).getSleepMonth() != i + 1){
                        monthDataList.add(i, new SleepDayDataTb(i + 1, userId, devMac, 0, 0, 0, 0, 0, 0,0));
                    }
                    // The entry is placed at x = month number, and its stack values follow the
                    // colour order set in `setCharData`.
                    BarEntry barEntry = new BarEntry((i + 1f), new float[]{monthDataList.get(i).getCountDeepTime(), monthDataList.get(i).getCountLightTime(),
                            monthDataList.get(i).getCountWakeupTime()}, new SleepBarExtraData(monthDataList.get(i)));
                    yVals1.add(barEntry);
                }
                setCharData(yVals1);
            }

            // Errors are ignored, so the chart keeps whatever it showed before the failed reload.
            @Override
            public void onError(Throwable e) {

            }

        });
    }

    /**
     * This class uses the interface raw. `onCharData` receives whatever `getSleepDayData()`
     * returns, and `setDates` receives the list of `SleepDayDataTb` rows or null.
     */
    public interface OnSleepYearDataListener<T>{
        void onCharData(T t);
        void setDates(List<T> t);
    }

}
