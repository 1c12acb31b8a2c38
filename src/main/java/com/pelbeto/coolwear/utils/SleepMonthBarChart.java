/*
 * Draws one month of daily sleep totals as stacked bars, one bar per calendar day, and reports the
 * record behind a tapped bar. The constructor reads the device address and user id and sets
 * monthStart to the start of the current month. It then runs initBarChart, which styles the chart
 * and ends by calling reloadData for the current time. reloadData fetches the month's records
 * through RXJavaUtils.backProcessor, pads them to one record per day, builds the entries and hands
 * them to setCharData. To show another month, set monthStart to that month's start before calling
 * reloadData with a time inside it: the query and the day count come from the time, while each
 * day's timestamp comes from monthStart.
 */
package com.pelbeto.coolwear.utils;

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
 * Also acts as the x-axis label formatter for its own chart, registered in initBarChart.
 */
public class SleepMonthBarChart implements IAxisValueFormatter {

    public BarChart barChart;
    public GestureRollView gestureRollView;
    public Context context;
    public OnSleepMonthDataListener onSleepMonthDataListener;
    /**
     * Holds the list emitted by the last query; onNext pads this same object in place, so after a
     * load it has one record per day.
     */
    public List< SleepDayDataTb> dataList;
    /**
     * Reused across loads: onNext clears it before filling, and when a data set already exists
     * setCharData hands this same list back to it as its values.
     */
    public ArrayList<BarEntry> yVals1;
    /**
     * monthStart is the local start of the shown month in milliseconds; monthStartTime is only
     * scratch for the day being built in reloadData's loops.
     */
    public long monthStart, monthStartTime;
    /**
     * userId and devMac are read once, in the constructor, and stamped on every placeholder record
     * built in reloadData.
     */
    public String userId;
    public String devMac;

    /**
     * The chart is styled and its first load started before the gesture view is given the chart
     * and the touch listener is installed.
     */
    public SleepMonthBarChart(Context context, BarChart barChart, GestureRollView gestureRollView, OnSleepMonthDataListener<SleepDayDataTb> onSleepMonthDataListener) {
        this.context = context;
        this.barChart = barChart;
        devMac = CEBlueSharedPreference.getDevAddress();
        userId = CEBlueSharedPreference.getUserId();
        this.gestureRollView = gestureRollView;
        this.onSleepMonthDataListener = onSleepMonthDataListener;
        monthStart = TimeEnum.MONTH.long2longStart(System.currentTimeMillis());
        initBarChart();
        this.gestureRollView.setBarChart(this.barChart);
        // Presses and moves go to the gesture view, and returning false lets the chart handle the
        // same event too, so a tap can still select a bar; dragging is off on the chart, so moves
        // do not pan it.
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
        // of this chart; the day record it wraps is passed to onCharData.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null) {
                    return;
                }
                if (onSleepMonthDataListener != null) {
                    SleepBarExtraData sleepBarExtraData = (SleepBarExtraData) e.getData();
                    onSleepMonthDataListener.onCharData(sleepBarExtraData.getSleepDayData());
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
        // Granularity 1, together with the formatter cutting values to int, keeps labels on whole
        // day numbers; the count of 16 asks for fewer labels than a month has days.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(this);
        xAxis.setLabelCount(16);
        xAxis.setTextSize(11);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        leftAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C111));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setLabelCount(6);
        leftAxis.setSpaceBottom(0f);
        // Bars rise from 0 with no gap below, and 40 percent of the range is kept free above the
        // tallest bar.
        leftAxis.setSpaceTop(40f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(MyApplication.getInstance().getResources().getColor(R.color.transparent));
        // Loads the current month, which matches the monthStart the constructor has already set.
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
            barChart.getData().setBarWidth(0.5f);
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
            data.setBarWidth(0.5f);
            data.setValueTextColor(-1);
            // This later call sets the text size that stays; values are not drawn anyway.
            data.setValueTextSize(7f);
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Entries sit at x = i + 1, so labels read as day numbers 1 to N; for example 15.0 becomes
        // "15". Every call is logged.
        int i = (int) value;
        Log.i("getFormattedValue", "Month-FormattedValue=" + i);
        return "" + i;
    }

    public void setMonthStart(long monthStart) {
        this.monthStart = monthStart;
    }

    public long getMonthStart() {
        return monthStart;
    }

    /**
     * T is SleepDayDataTb here; setDates gets the fetched list, or null when the month has no
     * records, and onCharData gets the tapped day's record.
     */
    public interface OnSleepMonthDataListener<T> {
        void onCharData(T t);

        void setDates(List<T> dataList);
    }

    public void reloadData(final long time) {
        // subscribe runs the query and emits the list, and onNext turns it into bar entries; query
        // errors are dropped here, so the chart keeps what it showed before.
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<SleepDayDataTb>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<List<SleepDayDataTb>> emitter) {
                dataList = DataManagerFactory.getInstance().getSleepDataManager().getSleepMonthList(DateUtils.getYear(time), DateUtils.getMonth(time));
                emitter.onNext(dataList);
            }

            @Override
            public void onNext(List<SleepDayDataTb> dataList) {

                if (yVals1 == null) {
                    yVals1 = new ArrayList<>();
                }
                yVals1.clear();
                // setDates gets the list before padding; since the same object is padded below, a
                // listener that keeps the reference will see the placeholders too.
                if (dataList != null && !dataList.isEmpty() && dataList.size() != 0) {
                    if (onSleepMonthDataListener != null) {
                        onSleepMonthDataListener.setDates(dataList);
                    }
                    // Padding works on records sorted by day with at most one per day: a missing
                    // day gets a zero placeholder inserted at its index, pushing later records
                    // right. With records for the 1st and 3rd, at i = 1 the 3rd's record does not
                    // match, a placeholder goes in at 1, and the 3rd's record moves to index 2,
                    // where it matches at i = 2.
                    for (int i = 0; i < DateUtils.getDaysOfMonth(time); i++) {
                        // Expected start of day i in milliseconds: local midnight i calendar days
                        // after monthStart.
                        monthStartTime = DateUtils.getDaysLaterTime(monthStart, i);
                        // fill in days without records so each day of the month has an entry
                        if (i >= dataList.size()) {
                            dataList.add(i, new SleepDayDataTb(monthStartTime / 1000, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        }
                        SleepDayDataTb monthData = dataList.get(i);
                        // getSleepDay is in seconds, so it is multiplied by 1000L to compare in
                        // milliseconds as a long.
                        if (monthStartTime != (monthData.getSleepDay() * 1000L)) {
                            dataList.add(i, new SleepDayDataTb(monthStartTime / 1000, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        }
                        ///value1, value2, value3
                        //value1 深睡
                        //value2 浅睡
                        //value3 清醒
                        yVals1.add(new BarEntry(i + 1, new float[]{dataList.get(i).getDeepTime(), dataList.get(i).getLightTime(), dataList.get(i).getWakeupTime()}, new SleepBarExtraData(dataList.get(i))));
                    }
                    setCharData(yVals1);

                } else {
                    // Clearing the data makes setCharData build a new data set; the listener is
                    // told there are no records.
                    barChart.setData(null);
                    if (onSleepMonthDataListener != null) {
                        onSleepMonthDataListener.setDates(null);
                    }
                    List<SleepDayDataTb> list = new ArrayList<>();
                    for (int i = 0; i < DateUtils.getDaysOfMonth(time); i++) {
                        // Here days advance by a fixed 86,400,000 ms from monthStart rather than
                        // through getDaysLaterTime; these placeholders only carry zero bars, which
                        // keep every day's x position on the axis.
                        monthStartTime = monthStart + 86400000L * i;
                        list.add(i, new SleepDayDataTb(monthStartTime / 1000, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        yVals1.add(new BarEntry(i + 1, new float[]{0, 0, 0}, new SleepBarExtraData(list.get(i))));
                    }
                    setCharData(yVals1);
                }
            }
        });
    }
}
