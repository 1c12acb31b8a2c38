/*
 * Drives a one-day step bar chart split into half-hour slots, and forwards the chart's touches to
 * a GestureRollView that draws the time labels. initBarChart configures the chart and loads
 * today's records through setData. setData queries the day's DevSportTb rows off the calling path,
 * fills any half-hour gaps with zero records, turns cumulative totals into per-slot increments and
 * builds one BarEntry per slot. setCharData installs those entries and a selection listener that
 * reports the slot's time range and value to the DataListener. The class also acts as the X-axis
 * label formatter for day, week and longer ranges.
 */
package com.pelbeto.coolwear.utils;

import android.annotation.SuppressLint;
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
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BarExtraData;
import com.pelbeto.coolwear.bean.DataType;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevSportTb;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.pelbeto.coolwear.widget.MyStepMarkerView;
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

public class StepDayBarChartUtils  implements IAxisValueFormatter {
    public String mac;
    /**
     * The key combines the day's start time, ":day:" and the data type; only setData writes to it.
     * The size bound comes from the current heap total divided by five.
     */
    public LruCache<String, ArrayList<BarEntry>> dataCache;//需要用到的数据通过DataManagerFactory获取的数据 返回的列表修改过后的数据
    public BarChart barChart;
    /**
     * Number of bars built for a day; setData recomputes it as the slot count plus four whenever
     * records exist.
     */
    public int dayCount = 48;//默认要显示的数据列表的长度
    public YAxis yAxis;
    //typeface
    public Typeface tfRegular;
    public Typeface tfLight;
    public Context context;
    //selectd sport
    public DevSportTb currentSport;
    public int i;
    public DataType dataType;
    public TimeEnum timeType;
    public int dataCount;
    /**
     * Width applied to the bar data each time setCharData runs.
     */
    public float barWidth = 0.5f;
    public List<DevSportTb> detailList;
    public DataListener mDataListener;
    /**
     * Axis labels for the current day, rebuilt on each load and handed to the GestureRollView; it
     * holds at most 48 entries.
     */
    public List<String>timeList;
    public GestureRollView gestureRollView;

    /**
     * The fields are assigned before initBarChart because its first setData call reaches yAxis,
     * gestureRollView, mDataListener and mac.
     */
    @SuppressLint("ClickableViewAccessibility")
    public StepDayBarChartUtils(Context context, TimeEnum timeType, BarChart barChart,
                                DataListener<DevSportTb> mDataListener, GestureRollView gestureRollView) {
        this.context = context;
        this.barChart = barChart;
        dataType = DataType.STEP;
        this.timeType = timeType;
        this.mDataListener = mDataListener;
        mac = CEBlueSharedPreference.getDevAddress();
        dataCache = new LruCache<>((int) Runtime.getRuntime().totalMemory() / 5);
        this.gestureRollView = gestureRollView;
        initBarChart();
        gestureRollView.setBarChart(barChart);
        barChart.setOnTouchListener((v, event) -> forwardTouchEvent(gestureRollView, v, event));
    }

    /**
     * DOWN and MOVE events also go to the GestureRollView. Returning false in every case lets the
     * BarChart keep its own drag and highlight handling.
     */
    public static boolean forwardTouchEvent( GestureRollView view, View barChart, MotionEvent barChartEvent) {
        // 把BarChart的事件转发给GestureRollView
        int action = barChartEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN ||action == MotionEvent.ACTION_MOVE){
            view.onTouchEvent(barChartEvent);
            return false;
        }


        // 继续把事件分发给BarChart
        return false;
    }

    /**
     * Dragging stays on while every kind of scaling is off, so the user can pan across the slots
     * but cannot zoom.
     */
    private void initBarChart() {
        barChart.setNoDataText(WordUtil.getString(R.string.gps_detail_no_data));
        barChart.setNoDataTextColor(MyApplication.getInstance().getResources().getColor(R.color.black));
        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleMinima(1f, 0f);
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setAutoScaleMinMaxEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.transparent));
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        //设置chart的边框颜色，透明色
        barChart.setBorderColor(Color.parseColor("#00000000"));
        //不绘制柱体的阴影
        barChart.setDrawBarShadow(false);
        barChart.setDrawBorders(false);
        barChart.getDescription().setEnabled(false);
        //设置动画
        barChart.animateXY(1000, 1000);
        // The legend was disabled above and is re-enabled here with an empty form, so this later
        // setting is the one in effect.
        Legend legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.EMPTY);
        legend.setEnabled(true);
        // The marker is built for hourly data and shows details for the highlighted bar.
        MyStepMarkerView mv = new MyStepMarkerView(context, R.layout.custom_marker_view, TimeEnum.HOUR);
        barChart.setMarker(mv);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setAxisLineColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));

        xAxis.setDrawGridLines(false);
        //设置X轴定义数据的最小间隔
        xAxis.setGranularity(1f);
        // A granularity of 1 keeps one label per bar index, and each label comes from
        // getFormattedValue below.
        xAxis.setValueFormatter(this);
        xAxis.setLabelCount(6);
        //设置最小间隔，防止当放大时，出现重复标签。
        yAxis = barChart.getAxisLeft();
        yAxis.setGranularity(1f);
        yAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        yAxis.setAxisLineColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        yAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        yAxis.setDrawGridLines(true);
        yAxis.setSpaceBottom(0f);
        //不展示左边
        yAxis.setDrawAxisLine(false);
        // A floor of 0 keeps all-zero days anchored at the axis line.
        yAxis.setAxisMinimum(0f);
        // Loads today's data as soon as the chart is configured, so the view never waits for a
        // separate load call.
        setData(DateUtils.getNowDateDayStart().getTime());
    }


    /**
     * Reuses the first data set when the chart already has one, so colours and highlight settings
     * survive reloads. Otherwise it builds a new set in the theme colour.
     */
    private void setCharData(ArrayList<BarEntry> barEntries) {
        //change dataset
        dataCount = barEntries.size();
        // After setData(null) on an empty day this check fails, and a fresh data set is created.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(barEntries);
            barChart.getData().setBarWidth(barWidth);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

        } else {
            // create 1 DataSet
            BarDataSet set1;
            int[] colors = {ContextCompat.getColor(context, ThemeStyleUtils.getSureThemeStyle())};
            set1 = new BarDataSet(barEntries, "");
            set1.setColors(colors);
            set1.setHighLightColor(Color.rgb(96, 191, 80));
            set1.setHighlightEnabled(true);
            set1.setDrawValues(false);
            set1.setValues(barEntries);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            //设置默认值
            data.setValueTextSize(10f);
            //设置默认宽度
            data.setBarWidth(barWidth);
            barChart.setData(data);

        }

        barChart.invalidate();

        // The listener is replaced on every call; it is only set after entries exist.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null) {
                    return;
                }
                if (mDataListener != null) {
                    // The bar's x is its slot index, and its label runs to the next slot's start.
                    // For example, x = 3 reports xData[3] + " - " + xData[4] with the step count
                    // truncated to int.
                    int x = (int) e.getX();
                    Log.i("aa", "x=" + x);
                        if (x == 0) {
                            mDataListener.onCharData(TimeEnum.xData[x] + " - " + TimeEnum.xData[x + 1], (int) e.getY());

                        } else if (x == 47) {
                            // Slot 47 is the last half hour, so it has no next label and ends at
                            // 24:00. Padding bars at 48 and above send no callback.
                            mDataListener.onCharData(TimeEnum.xData[x] + " - 24:00", (int) e.getY());
                        } else if (x < 47) {
                            mDataListener.onCharData(TimeEnum.xData[x] + " - " + TimeEnum.xData[x + 1], (int) e.getY());

                        }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Indexes outside 0 to 47 add nothing, so the trailing padding bars get no label.
     */
    private void setTiemList(int i) {
        if (timeList == null) {
            timeList = new ArrayList<>();
        }
        if (i >= 0 && i < 48) {
            timeList.add(TimeEnum.xData[i]);
        }
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (timeType == TimeEnum.DAY) {
            Logger.i( "getFormattedValue=" + value);
            // Indexes from 48 upward are padding slots and all show the end of the day.
            if (value >= 48) {
                return "24:00";
            } else {
                return TimeEnum.xData[(int) value];
            }
        } else if (timeType == TimeEnum.WEEK) {
            // Values outside 0 to max return an empty label, which keeps the edges of the axis
            // blank.
            int max = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);
            if (value < 0 ||   value > max) {
                return "";
            }
            else {
                return TimeEnum.DAY.getBarTimeStr(max - (int) value);
            }
        } else {
            // Any type other than DAY or WEEK is labelled with week positions.
            int max = TimeEnum.WEEK.time2Position(TimeEnum.START_DATE);
            if (value < 0 ||   value > max) {
                return "";
            }
            else {
                return TimeEnum.WEEK.getBarTimeStr(max - (int) value);
            }
        }
    }



    /**
     * For today the count comes from the current hour position; for other days it is 50. setData
     * overwrites dayCount when the day has records.
     */
    public void reloadDayData(long time) {
        int count = TimeEnum.HOUR.time2Position(DateUtils.getNowDateDayStart().getTime());
        dayCount = (time!=DateUtils.getNowDateDayStart().getTime())?50:count;
        setData(time);
    }


    /**
     * 一天的数据
     *
     * @param time 当天开始的时间戳
     */
    public void setData(final long time) {
  // The query runs in subscribe and the result is drawn in onNext. Errors are ignored, so a failed
  // query leaves the chart unchanged.
  RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevSportTb>>() {
      @Override
      public void subscribe(ObservableEmitter<List<DevSportTb>> emitter) {
        // The range covers the 24 hours from time, since 86,400,000 ms equals 24 × 60 × 60 × 1000.
        detailList = DataManagerFactory.getInstance().getDevSportDataManager().getSportDetailList(
        		time, time + 86400000L);
                    emitter.onNext(detailList);
      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(List<DevSportTb> detailtb) {
          ArrayList<BarEntry> barEntries = new ArrayList<>();
          // Clearing the fixed maximum first lets a day with data scale automatically after an
          // empty day set it to 1000.
          yAxis.resetAxisMaximum();
          if (detailtb.isEmpty() || detailtb.size() == 0) {
              // With a listener, the empty day is redrawn as 52 zero bars on a 0 to 1000 scale.
              // Without one, the chart stays cleared and shows the no-data text.
              barChart.setData(null);
              if (mDataListener != null) {
                  mDataListener.sendData(null);
                  if (timeList == null) {
                      timeList = new ArrayList<>();
                  }
                  timeList.clear();
                  yAxis.setAxisMaximum(1000);
                  for (int i = 0; i < 52; i++) {
                      barEntries.add(new BarEntry(i, 0, null));
                      //添加表格底下的坐标值
                      setTiemList(i);
                  }
                  gestureRollView.setDrawTextData(timeList);
                  setCharData(barEntries);
              }
          } else {

              // The listener and currentSport both receive the last record of the day.
              if (mDataListener != null) {
                  mDataListener.sendData(detailtb.get(detailtb.size() - 1));
              }
              currentSport = detailtb.get(detailtb.size() - 1);
              // A past day always gets 48 half-hour slots. Today is cut at the current hour
              // position, and four extra slots are added as padding.
              int chartLength = TimeEnum.HOUR.time2Position(DateUtils.getNowDateDayStart().getTime());
              chartLength = (time != DateUtils.getNowDateDayStart().getTime())?48:chartLength;
              dayCount = chartLength+4 ;
              Logger.i("=============================================" );
              // 上一个时段的累计值，用于把累计数据换算成每个时段的增量
              int calories = 0;
              int steps = 0;
              int meters = 0;
              int duration = 0;
              if (timeList == null) {
                  timeList = new ArrayList<>();
              }
              timeList.clear();
              // The loop normalises detailtb in place so that index i holds the record for slot i.
              for (int i = 0; i < dayCount; i++) {
                  // Past the last record, an empty record is appended so get(i) below stays in
                  // range.
                  if (i == detailtb.size()) {
                      detailtb.add(new DevSportTb());
                  }
                  DevSportTb devSportTb = detailtb.get(i);
                  // Slots are 30 minutes apart. For example, slot 3 starts at time + 5,400,000 ms,
                  // and 52 slots stay well inside int range.
                  long slotStart = time + i * 1000 * 60 * 30;
                  // When no record starts exactly at this slot, a zero record is inserted at i.
                  // The existing record shifts to i + 1 and is compared with the next slot.
                  if (slotStart != devSportTb.startTime) {
                      detailtb.add(i, new DevSportTb(
                              slotStart, CEBlueSharedPreference.getUserId(), 0, 0,
                              0, 0, 0, 0, mac));
                  } else {
                      // Stored values are running totals since the start of the day. Each slot's
                      // bar shows the difference from the previous matched record.
                      int totalSteps = devSportTb.walkSteps;
                      int totalCalories = devSportTb.calories;
                      int totalMeters = (int) UnitUtil.getDistancem(devSportTb.distance);
                      int totalDuration = devSportTb.duration;

                      // For example, totals of 120 and then 300 steps give bars of 120 and 180.
                      // Distance is converted to metres before the subtraction.
                      devSportTb.walkSteps = totalSteps - steps;
                      devSportTb.calories = totalCalories - calories;
                      devSportTb.distance = totalMeters - meters;
                      devSportTb.duration = totalDuration - duration;

                      // Zero-filled slots leave these running totals untouched, so the next real
                      // record is measured against the last real one.
                      steps = totalSteps;
                      calories = totalCalories;
                      meters = totalMeters;
                      duration = totalDuration;
                  }
                  // The bar height is the slot's step increment, and its extra data carries the
                  // slot duration for the marker.
                  barEntries.add(new BarEntry(i, detailtb.get(i).getWalkSteps(), new BarExtraData(detailtb.get(i).duration, dataType)));
                  //添加表格底下的坐标值
                  setTiemList(i);
              }

              gestureRollView.setDrawTextData(timeList);
              Logger.e("rd95", "setDayData:yVals1 size =  " + barEntries.size());
              setCharData(barEntries);
              // Only days with records are cached; empty days are redrawn each time.
              dataCache.put(time + ":day:" + dataType, barEntries);
          }
      }
  });

        }


    public void setDataListener(DataListener dataListener) {
        this.mDataListener = dataListener;
    }


    /**
     * sendData receives the day's latest record, or null when the day has none. onCharData
     * receives the selected slot's time range and bar value.
     */
    public interface DataListener<T> {
        void sendData(T detailTb);

        void onCharData(String   step ,  int number);
    }





/**
 * Fills the chart with random bars for x from 1 to count, with values between 0 and range + 1. It
 * does not touch the labels, listener data or cache.
 */
public void setData(int count, float range) {

        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = (int) 1f; i < count + 1; i++) {
            float val = (float) (Math.random() * (range + 1));
            Log.i("val", "val=" + val);
            // Values below 25 are dropped, so those x positions get no bar.
            if (val < 25) {
                continue;
            }
            values.add(new BarEntry(i, val));
        }

        // An existing data set keeps its width; only a newly created set gets the 0.4 width and
        // the C25 colour.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // create 1 DataSet
            BarDataSet set1;
            set1 = new BarDataSet(values, "");
            set1.setHighLightColor(Color.rgb(0, 0, 255));
            set1.setHighlightEnabled(true);
            set1.setDrawIcons(true);
            set1.setDrawValues(false);
            set1.setColor(ContextCompat.getColor(context, R.color.C25));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.4f);
            barChart.setData(data);
        }
        // This replaces the day listener, so selecting a bar no longer reports to the
        // DataListener.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {
                Logger.i( "");
            }
        });

        barChart.invalidate();
    }
}
