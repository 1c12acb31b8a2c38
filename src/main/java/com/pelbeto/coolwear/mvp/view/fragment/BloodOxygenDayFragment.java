/*
 * Blood oxygen day screen: shows one day's readings as a line chart, a min/max summary and a list,
 * and drives a device test button. initData sets up the calendar selector and the chart, then asks
 * BloodOxygenDayPresenter for today's data and observes the model's testStatus to set the button.
 * The presenter delivers chart data and readings through setBloodOxygenUi. Choosing a day in the
 * calendar selector triggers a refetch with that day's start time. The x-axis labels index into
 * the presenter's boEntrys list, so that list must stay in step with the chart data.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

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
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BloodOxygenEntry;
import com.pelbeto.coolwear.mvp.model.BloodOxygenDayModel;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.BloodOxygenDayPresenter;
import com.pelbeto.coolwear.mvp.view.adapter.BloodOxygenAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodOxygenDayView;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gyf.immersionbar.BarHide;
import com.necer.calendar.WeekCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * 血氧日界面
 */
public class BloodOxygenDayFragment extends MultipleFragment implements IBloodOxygenDayView, OnChartValueSelectedListener {

    @BindView(R.id.tv_topCountTime)
    public TextView tv_topCountTime;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.weekCalendar)
    public WeekCalendar weekCalendar;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.lineChart)
    public LineChart mLineChart;
    @BindView(R.id.tv_minValue)
    public TextView tvMinValue;
    @BindView(R.id.tv_maxValue)
    public TextView tvMaxValue;
    @BindView(R.id.gestureRoolView)
    public GestureRollView gestureRoolView;
    @BindView(R.id.csv_calender)
    public CalenderSelectorView csv_calender;
    @BindView(R.id.btn_check)
    public StateButton btnCheck;
    /**
     * Readings with the lowest and highest values, filled in by setMinAndMaxPressure.
     */
    public BloodOxygenTb minBo, maxBo;
    /**
     * Created on the first showDateDialog call and reused on later calls.
     */
    public TimePickerView datePicker;
    public BloodOxygenAdapter bloodOxygenAdapter;
    /**
     * Set to false when the button starts a test.
     */
    public boolean isRefresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodoxygenday;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new BloodOxygenDayPresenter(this);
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
    public void initData(Bundle savedInstanceState) {
        initCalendar();
        initLineChar();
        bloodOxygenAdapter = new BloodOxygenAdapter();
        bloodOxygenAdapter.addFooterView(View.inflate(mContext, R.layout.view_seize_seat, null));
        recyclerView.setAdapter(bloodOxygenAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        ((BloodOxygenDayPresenter) presenter).getBloodOxygenData(TimeUtil.getNowLongDayStart());

        ((BloodOxygenDayModel) ((BloodOxygenDayPresenter) presenter).bloodOxygenDayModel).testStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Visibility is reset first, so only status 0 ends hidden. Status 1 offers begin,
                // status 2 offers end, and any other value keeps the old text but shows the
                // button.
                btnCheck.setVisibility(View.VISIBLE);
                if (integer == 0) {
                    btnCheck.setText(R.string.begin_test);
                    btnCheck.setVisibility(View.GONE);
                } else if (integer == 1) {
                    btnCheck.setText(R.string.begin_test);
                } else if (integer == 2) {
                    btnCheck.setText(R.string.end_test);
                }
            }
        });
    }

    @OnClick({R.id.btn_check, R.id.iv_dateFront, R.id.iv_dateNext, R.id.ll_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_check:
                // The test mode is read from the button's current label. The begin label clears
                // isRefresh and sends start command 1; any other label sends 0.
                if (btnCheck.getText().toString().equals(WordUtil.getString(R.string.begin_test))) {
                    isRefresh = false;
                    ((BloodOxygenDayPresenter) presenter).sendStartCmd(1);
                } else {
                    ((BloodOxygenDayPresenter) presenter).sendStartCmd(0);
                }
                break;
            case R.id.ll_data:
                showDateDialog();
                break;
            case R.id.iv_dateFront:
                // The arrows page the week calendar back or forward by one page.
                weekCalendar.toLastPager();
                break;
            case R.id.iv_dateNext:
                weekCalendar.toNextPager();
                break;
        }
    }


    /**
     * Lets anonymous listeners open the date dialog; the same logic as calling showDateDialog
     * directly.
     */
    public static void openDatePicker(BloodOxygenDayFragment fragment) {
        fragment.showDateDialog();
    }

    /**
     * Returns the fragment's presenter field, the same as getPresenter further down.
     */
    public static BaseFmPresenter getFragmentPresenter(BloodOxygenDayFragment fragment) {
        return fragment.presenter;
    }

    private void initCalendar() {
        // A new selector value refetches data for the range's start time; endTime is not passed
        // on.
        csv_calender.setListener(new CalenderSelectorView.OnValueChangeListener() {
            @Override
            public void onChange(int selectorValue, long starTime, long endTime) {
                ((BloodOxygenDayPresenter) getFragmentPresenter(BloodOxygenDayFragment.this)).getBloodOxygenData(starTime);
            }
        });

        // The selector's date action opens the shared date picker dialog.
        csv_calender.setOnSelectDateListener(new CalenderSelectorView.OnSelectDateListener() {
            @Override
            public void onSelectDate() {
                openDatePicker(BloodOxygenDayFragment.this);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initLineChar() {
        // The roll view gets the chart, and the touch listener below forwards press and move
        // events to it.
        gestureRoolView.setLineChart(mLineChart);
        //按下和滑动事件同时交给 gestureRoolView 处理
        mLineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    gestureRoolView.onTouchEvent(event);
                }
                // Returning false leaves the event unconsumed, so the chart still runs its own
                // drag and highlight handling after the forward.
                return false;
            }
        });
        mLineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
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
            }
        });
        mLineChart.setDrawGridBackground(false);
        // enable touch gestures
        mLineChart.setTouchEnabled(true);
        // enable scaling and dragging
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleMinima(1f, 0f);
        //放大缩小
        mLineChart.setScaleEnabled(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setAutoScaleMinMaxEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.getLegend().setEnabled(false);
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.setBorderColor(Color.parseColor("#00000000"));
        mLineChart.setDrawBorders(false);
        // X scaling is capped at 4 even though pinch and scale gestures are turned off above.
        mLineChart.getViewPortHandler().setMaximumScaleX(4f);
        mLineChart.getDescription().setEnabled(false);//描述文本，不显示
        Legend l = mLineChart.getLegend();
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(true);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.C09));
        xAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C111));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Granularity 1 keeps x labels on whole indices, which the formatter below treats as
        // positions in boEntrys.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String valueShow;
                // The float is truncated to an index, so 3.0 takes the time string of boEntrys
                // entry 3. An index at or past the list size gets an empty label.
                int currentValue = (int) value;
                if (currentValue >= ((BloodOxygenDayPresenter) getPresenter(BloodOxygenDayFragment.this)).boEntrys.size()) {
                    valueShow = "";
                } else {
                    valueShow = ((BloodOxygenEntry) ((BloodOxygenDayPresenter) presenter).boEntrys.get(currentValue)).bloodOxygen.getTimeStr();
                }
                return valueShow;
            }
        });

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        leftAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C111));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        leftAxis.setDrawGridLines(true);
        // The y range is fixed from 10 to 120 whatever the data, so the scale does not follow the
        // readings.
        leftAxis.setAxisMinimum(10f);
        leftAxis.setAxisMaximum(120f);
        leftAxis.setSpaceBottom(0f);
        leftAxis.setSpaceTop(40f);
        leftAxis.setLabelCount(5);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Labels are built from the value truncated to an integer, so 97.6 becomes 97
                // before TextHelpers formats it.
                return TextHelpers.concatIntString((int) value, "");
            }
        });
        mLineChart.setOnChartValueSelectedListener(this);
    }


    private void showDateDialog() {
        // The navigation bar is hidden while the picker is open and shown again in onDismiss.
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (datePicker == null) {
            // The picker is built once; its listener stays bound to this fragment and feeds the
            // calendar selector.
            datePicker = DialogHelper.showTimePicker(mContext, Calendar.getInstance(), AppUtils.getStartDateCalendar(), Calendar.getInstance(), 1, new OnTimePickerListener() {
                @Override
                public void onDismiss() {
                    initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                }

                @Override
                public void onTimeSelect(Date date, String year, String month, String day) {
                    Calendar cal = Calendar.getInstance();
                    // Calendar months are zero-based, so month "3" becomes 2. Only the date is
                    // set, so the time of day stays at the current time when passed to the
                    // selector.
                    cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                    csv_calender.updateTime(cal.getTimeInMillis());
                }
            });
        }
        datePicker.show();
    }

    @Override
    public void setBloodOxygenUi(LineData data, List<BloodOxygenTb> bloodOxygenTbs) {
        mLineChart.setData(data);
        // Only when data is present are the data sets walked.
        if (mLineChart.getData() != null) {
            for (ILineDataSet iLineDataSet : mLineChart.getData().getDataSets()) {
                LineDataSet lineDataSet = (LineDataSet) iLineDataSet;
                // Each data set's value labels are flipped from their current setting, so the
                // result depends on how the presenter built the sets.
                lineDataSet.setDrawValues(!lineDataSet.isDrawValuesEnabled());
            }
        }
        mLineChart.invalidate();
        // The roll view's text comes from the presenter's timeStr, not from the method arguments.
        gestureRoolView.setDrawTextData(((BloodOxygenDayPresenter) presenter).timeStr);
        // With no readings, min and max show "--". The adapter still receives the null or empty
        // list, which clears its rows.
        if (bloodOxygenTbs != null && bloodOxygenTbs.size() > 0) {
            setMinAndMaxPressure(bloodOxygenTbs);
        } else {
            tvMinValue.setText("--");
            tvMaxValue.setText("--");
        }
        bloodOxygenAdapter.setList(bloodOxygenTbs);
    }


    public static BaseFmPresenter getPresenter(BloodOxygenDayFragment fragment) {
        return fragment.presenter;
    }

    private void setMinAndMaxPressure(List<BloodOxygenTb> bloodOxygenTbs) {
        if (bloodOxygenTbs == null || bloodOxygenTbs.size() == 0) {
            return;
        }
        // Both start at the first reading. Strict comparisons keep the earliest of equal values:
        // values 95, 98, 95, 98 make min the first 95 and max the first 98.
        minBo = bloodOxygenTbs.get(0);
        maxBo = bloodOxygenTbs.get(0);
        for (BloodOxygenTb bo : bloodOxygenTbs) {
            if (bo.getBoValue() < minBo.getBoValue()) {
                minBo = bo;
            }
            if (bo.getBoValue() > maxBo.getBoValue()) {
                maxBo = bo;
            }
        }
        // Shown as the value followed by a percent sign, for example 97%.
        tvMinValue.setText(minBo.getBoValue() + "%");
        tvMaxValue.setText(maxBo.getBoValue() + "%");
    }


    //显示当前选择了哪个时间点的血氧值
    private void showCurrentValue(int value, String timeStr) {
        // The text has two lines, the value with a percent sign above the reading's time, for
        // example 96% over 08:30.
        String currentValueStr = value + "%" + "\n" + timeStr;
        tv_topCountTime.setText(currentValueStr);
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // A missing entry leaves the top readout as it was.
        if (entry == null) {
            return;
        }
        // The cast relies on every chart entry being a BloodOxygenEntry. The y value is truncated
        // to an int for display.
        BloodOxygenEntry boEntry = (BloodOxygenEntry) entry;
        showCurrentValue((int) entry.getY(), boEntry.bloodOxygen.getTimeStr());
    }

    @Override
    public void onNothingSelected() {
    }
}
