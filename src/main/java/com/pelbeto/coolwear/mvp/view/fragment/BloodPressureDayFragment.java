/*
 * Shows one day of blood pressure readings: a week calendar picks the day, a line chart and a list
 * show that day's readings, and min/max rows summarize them. initViews sets up the calendar and
 * chart, creates the list adapter, asks the presenter for today's data and observes the model's
 * test status to relabel the check button. The presenter pushes results back through setLinData
 * and setMinAndMaxPressure, and tapping a chart point shows its value at the top. The calendar
 * arrows, the date picker dialog and starting a test all move the calendar, and its change
 * listener then requests that day's data.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.bigkoo.pickerview.view.TimePickerView;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnTimePickerListener;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BloodPressureEntry;
import com.pelbeto.coolwear.mvp.model.BloodPressureDayModel;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.BloodPressureDayPresenter;
import com.pelbeto.coolwear.mvp.view.adapter.BloodPressureAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodPressureDayView;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gyf.immersionbar.BarHide;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.WeekCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 血压趋势-->日统计
 */

public class BloodPressureDayFragment extends MultipleFragment implements IBloodPressureDayView,
        OnChartValueSelectedListener {

    @BindView(R.id.weekCalendar)
    public WeekCalendar weekCalendar;
    @BindView(R.id.lineChart)
    public LineChart lineChart;
    @BindView(R.id.tv_topCountTime)
    public TextView tv_topCountTime;
    @BindView(R.id.btn_check)
    public StateButton btnCheck;
    @BindView(R.id.gestureRollView)
    public GestureRollView gestureRollView;
    @BindView(R.id.tv_minTime)
    public TextView tvMinTime;
    @BindView(R.id.tv_minValue)
    public TextView tvMinValue;
    @BindView(R.id.tv_maxTime)
    public TextView tvMaxTime;
    @BindView(R.id.tv_maxValue)
    public TextView tvMaxValue;
    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Created in initViews; setMinAndMaxPressure replaces its list on every data delivery, with an
     * empty list when there are no readings.
     */
    public BloodPressureAdapter bloodPressureAdapter;
    //日期选择器
    public TimePickerView datePicker;
    /**
     * Readings with the highest and lowest diastolic value from the last non-empty delivery; an
     * empty delivery leaves them as they were.
     */
    public BloodPressureTb maxBp;
    public BloodPressureTb minBp;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodpressureday;
    }

    /**
     * Every cast of presenter to BloodPressureDayPresenter in this class relies on this returning
     * that type.
     */
    @Override
    public BaseFmPresenter createPresenter() {
        return new BloodPressureDayPresenter<>(this);
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The calendar is set up first because its change listener and the posted jump to today
        // drive later data requests.
        initCalendar(  );
        initBarChart();
        bloodPressureAdapter = new BloodPressureAdapter();
        recyclerView.setAdapter(bloodPressureAdapter);
        // Next, today's readings are requested from the start of the current day, and the model's
        // test status is observed for as long as this fragment's lifecycle is active.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        ((BloodPressureDayPresenter) presenter).getBloodPressureData(TimeUtil.getNowLongDayStart());
        ((BloodPressureDayModel) ((BloodPressureDayPresenter) presenter).bloodPressureDayModel).testStatus
                .observe(this, new Observer<Integer>() {
            // The button is made visible on each status change and then relabelled; a status
            // matching none of the three constants keeps its previous text.
            @Override
            public void onChanged(@Nullable final Integer integer) {
                btnCheck.setVisibility(View.VISIBLE);
                BloodPressureDayPresenter dayPresenter = (BloodPressureDayPresenter) presenter;
                // After a Bluetooth failure the label is reset but the button is hidden, so no
                // test can be started.
                if (integer == dayPresenter.STATUS_BLUE_FAILED) {
                    btnCheck.setText(R.string.begin_test);
                    btnCheck.setVisibility(View.GONE);
                } else if (integer == dayPresenter.STATUS_READY) {
                    btnCheck.setText(R.string.begin_test);
                } else if (integer == dayPresenter.STATUS_TESTING) {
                    btnCheck.setText(R.string.end_test);
                }
            }
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBarChart() {
        //手动滚动到具体位置
        gestureRollView.setLineChart(lineChart);
        // Only gesture start and end are forwarded to gestureRollView so it can follow the drag;
        // the other gestures are only logged.
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Logger.d("onChartGestureStart");
                gestureRollView.onTouchEvent(me);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Logger.d("onChartGestureEnd");
                gestureRollView.onTouchEvent(me);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Logger.d("onChartLongPressed");
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Logger.d("onChartDoubleTapped");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Logger.d("onChartSingleTapped");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Logger.d("onChartFling");
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Logger.d("onChartScale");
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Logger.d("onChartTranslate");
            }
        });
        //设置是否在quader bounds 绘制表格背景
        lineChart.setDrawGridBackground(false);

        // 设置所有的触摸要求
        lineChart.setTouchEnabled(true);

        //设置是否可拖拽
        lineChart.setDragEnabled(true);
        // Minimum zoom is 1 on X, so the chart cannot be zoomed out past its full width.
        lineChart.setScaleMinima(1, 0);
        //设置是否可缩放
        lineChart.setScaleEnabled(false);
        // setScaleEnabled(false) turns off both axes, so X scaling must be re-enabled after it;
        // reversing the two calls would leave X unscalable.
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
        //设置是否可以自动设置最小和最大轴值。
        lineChart.setAutoScaleMinMaxEnabled(false);
        //设置是否固定缩放
        lineChart.setPinchZoom(true);
        lineChart.setDrawGridBackground(false);

        Legend l = lineChart.getLegend();
        l.setEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        //设置外边框颜色
        lineChart.setBorderColor(Color.parseColor("#00000000"));
        //设置是否显示外边框
        lineChart.setDrawBorders(false);
        // Together with the minimum of 1, horizontal zoom stays between 1x and 4x.
        lineChart.getViewPortHandler().setMaximumScaleX(4);
        //去掉描述
        lineChart.getDescription().setEnabled(false);

        // Point taps go to onValueSelected, which fills tv_topCountTime.
        lineChart.setOnChartValueSelectedListener(this);

        //图例的具体样式
        Legend legend = lineChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setFormSize(11f);
        legend.setFormToTextSpace(4f);
        legend.setXEntrySpace(6f);
        legend.setTextColor(getResources().getColor(R.color.black));
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setGranularity(1f); // 设置间隔

        leftAxis.setTextColor(MyApplication.getInstance().getResources()
                .getColor(R.color.C09));
        leftAxis.setAxisLineColor(MyApplication.getInstance().getResources()
                .getColor(R.color.white));

        // 设置格式
        leftAxis.enableGridDashedLine(5f, 5f, 0f);
        leftAxis.setGridColor(MyApplication.getInstance().getResources()
                .getColor(R.color.C09));

        // 防止数据显示不全被切掉
        leftAxis.setSpaceBottom(0);
        // Leaves 30 percent of the value range as headroom above the highest point, while the
        // bottom is pinned at 10 with no extra space.
        leftAxis.setSpaceTop(30);
        leftAxis.setAxisMinimum(10);
        leftAxis.setLabelCount(5);
        leftAxis.setDrawAxisLine(false);
        // Labels drop the fraction by casting, so 85.7 is shown as 85.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "";
            }
        });

        // 底部横坐标值设置
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(MyApplication.getInstance().getResources()
                .getColor(R.color.C09));
        xAxis.setAxisLineColor(MyApplication.getInstance().getResources()
                .getColor(R.color.C09));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);

        xAxis.setLabelCount(5);
        // An X value is an index into the presenter's dataList, and its label is that reading's
        // time string; with 3 readings, indexes 0 to 2 get times and index 3 gets an empty label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int ix = (int) value;
                if (ix >= ((BloodPressureDayPresenter) presenter).dataList.size()) {
                    return "";

                }
                return ((BloodPressureTb) ((BloodPressureDayPresenter) presenter).dataList.get(ix)).getTimeStr();
            }
        });
    }

    private void initCalendar(  ) {
        AppUtils.setWeekCalendarStyle(weekCalendar.getCalendarPainter());
        weekCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        // The calendar opens on today and can be paged only between a fixed start date and today.
        weekCalendar.setInitializeDate(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        weekCalendar.setDateInterval("2021-07-01", DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                Logger.d("setOnCalendarChangedListener:::" + year + "\u5e74" + month
                        + "\u6708   \u5f53\u524d\u9875\u9762\u9009\u4e2d " + localDate);

                // Date format setting 0 shows year then month; any other value shows month then
                // year.
                if (AppUtils.getDateFormat() == 0) {
                    tv_date.setText(year + "-" + month);
                } else {
                    tv_date.setText(month + "-" + year);
                }
                // Data is requested only when the calendar reports an actual day; a null date
                // leaves the current chart and list in place.
                if (localDate != null && localDate.toDate()!=null) {
                    ((BloodPressureDayPresenter) presenter).getBloodPressureData(localDate.toDate().getTime());
                }
            }
        });
        // Deferred with post so the jump to today runs after the calendar's pending layout work;
        // the jump fires the change listener, which requests today's data again.
        weekCalendar.post(new Runnable() {
            @Override
            public void run() {
                weekCalendar.jumpDate(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd"));
            }
        });
    }

    /**
     * Handles the four ids bound to this method; any other id falls through without action.
     */
    @OnClick({R.id.btn_check, R.id.iv_dateFront, R.id.iv_dateNext, R.id.ll_data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_check:
                // The button's current label decides the action, and that label is set by the
                // status observer, so the two must stay in step. Starting moves the calendar to
                // today before sending 1; any other label sends 0.
                if (btnCheck.getText().toString().equals(getString(R.string.begin_test))) {
                    weekCalendar.toToday();
                    ((BloodPressureDayPresenter) presenter).sendStartCmd(1);
                } else {
                    ((BloodPressureDayPresenter) presenter).sendStartCmd(0);
                }
                break;
            case R.id.iv_dateFront:
                // The arrows page the calendar by a week; new data arrives only if the change
                // listener reports a date.
                weekCalendar.toLastPager();
                break;
            case R.id.iv_dateNext:
                weekCalendar.toNextPager();
                break;
            case R.id.ll_data:
                showDateDialog();
                break;
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries are expected to be BloodPressureEntry; any exception, such as a failed cast, is
        // printed and leaves the top text unchanged.
        try {
            showCurrentValue(((BloodPressureEntry) e).diastolicPressure + "/" + ((BloodPressureEntry) e).systolicPressure
                    , ((BloodPressureEntry) e).bloodPressure.getTimeStr());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Shows the value on the first line and its time on the second, for example "80/120" above the
     * time string.
     */
    private void showCurrentValue(String count, String uploadTime) {
        tv_topCountTime.setText(count + "\n" + uploadTime);
    }


    /**
     * Bar data is ignored because this day view draws only the line chart.
     */
    @Override
    public void setCharData(List<com.github.mikephil.charting.data.BarEntry> charData) {

    }

    @Override
    public void setLinData(LineData lineData) {
        // After new data is set, each dataset's value-label flag is flipped, so sets built with
        // labels on show none and vice versa; invalidate then redraws.
        lineChart.setData(lineData);
        if (lineChart.getData() != null) {
            // 折线图控制
            for (ILineDataSet set : ((LineData) lineChart
                    .getData()).getDataSets()) {
                set.setDrawValues(!set.isDrawValuesEnabled());
            }
        }
        lineChart.invalidate();
    }


    @Override
    public void setMinAndMaxPressure(List<BloodPressureTb> bloodPressureTbs) {
        // With no readings the rows show 00:00 and --/--, and the adapter is emptied before the
        // method returns.
        if (bloodPressureTbs == null || bloodPressureTbs.size() == 0) {
            bloodPressureAdapter.setList(new ArrayList<BloodPressureTb>());
            tvMinTime.setText("00:00");
            tvMinValue.setText("--/--");
            tvMaxTime.setText("00:00");
            tvMaxValue.setText("--/--");
            return;
        }
        // The extremes are chosen by diastolic value only, and the strict comparisons keep the
        // first of any tie: for diastolic 70, 65, 65 and 80, minBp is the first 65 and maxBp the
        // 80.
        minBp = bloodPressureTbs.get(0);
        maxBp = bloodPressureTbs.get(0);
        for (BloodPressureTb tb : bloodPressureTbs) {
            if (tb.getDiastolicPressure() < minBp.getDiastolicPressure()) {
                minBp = tb;
            }
            if (tb.getDiastolicPressure() > maxBp.getDiastolicPressure()) {
                maxBp = tb;
            }
        }
        // Times are shown as hours and minutes taken from each reading's bpTime.
        tvMinTime.setText(TimeUtil.long2String(minBp.getBpTime(), "HH:mm"));
        tvMinValue.setText(minBp.getDiastolicPressure() + "/" + minBp.getSystolicPressure());
        tvMaxTime.setText(TimeUtil.long2String(maxBp.getBpTime(), "HH:mm"));
        tvMaxValue.setText(maxBp.getDiastolicPressure() + "/" + maxBp.getSystolicPressure());
        // The list gets the same readings, in the order the presenter delivered them.
        bloodPressureAdapter.setList(bloodPressureTbs);
    }

    /**
     * @description  选择日期对话框
     */
    private void showDateDialog() {
        // Hides the navigation bar while the picker is open; the picker's onDismiss shows the bars
        // again.
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (datePicker == null) {
            datePicker = DialogHelper.showTimePicker(mContext
                    , Calendar.getInstance(), AppUtils.getStartDateCalendar(), Calendar.getInstance(), 1,
                    new OnTimePickerListener() {
                        @Override
                        public void onDismiss() {
                            initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                        }

                        @Override
                        public void onTimeSelect(Date date, String year, String month, String day) {
                            // The picker's strings are parsed as integers, and the jump fires the
                            // calendar's change listener, which fetches that day's readings.
                            weekCalendar.jumpDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
                        }
                    });
        }
        datePicker.show();
    }
}
