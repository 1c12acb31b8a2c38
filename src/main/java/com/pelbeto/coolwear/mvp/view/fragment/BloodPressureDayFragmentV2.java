/*
 * Shows one day of blood pressure readings as a line chart, min–max range labels, a header value
 * and a list. The calendar selector or the date picker picks a day, and that day's start timestamp
 * goes to the presenter's getBloodPressureData. The view callbacks then fill the screen:
 * setLinData fills the chart, and setMinAndMaxPressure fills the labels, the header and the list.
 * Tapping a chart point shows that reading in the header. The model's testStatus LiveData sets the
 * measure button's label and visibility, and clicking the button sends a start or stop command.
 * X-axis labels are read from the presenter's dataList by index, so chart x values must be indexes
 * into that list.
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
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BloodPressureEntry;
import com.pelbeto.coolwear.mvp.model.BloodPressureDayModel;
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
import com.github.mikephil.charting.data.BarEntry;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//血压
public class BloodPressureDayFragmentV2 extends MultipleFragment<IBloodPressureDayView, BloodPressureDayPresenter> implements IBloodPressureDayView, OnChartValueSelectedListener {

    @BindView(R.id.weekCalendar)
    public WeekCalendar weekCalendar;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.lineChart)
    public LineChart lineChart;
    @BindView(R.id.tv_topCountTime)
    public TextView tv_topCountTime;

    @BindView(R.id.btn_check)
    public StateButton btnCheck;
    @BindView(R.id.gestureRollView)
    public GestureRollView gestureRollView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Built in initData rather than bound, and given a placeholder footer view before it is
     * attached to the RecyclerView.
     */
    public BloodPressureAdapter bloodPressureAdapter;

    @BindView(R.id.systolic_bp)
    public TextView systolic_bp;
    @BindView(R.id.diastolic_bp)
    public TextView diastolic_bp;

    //最小和最大的收缩压  和舒张压
    public int minSystolicPressure, maxSystolicPressure;
    /**
     * Recomputed on every non-empty setMinAndMaxPressure call; an empty list returns early, so
     * these keep the previous day's values.
     */
    public int minDiastolicPressure, maxDiastolicPressure;

    public BloodPressureTb maxBp;
    public BloodPressureTb minBp;

    /**
     * Created on the first showDateDialog call and reused afterwards, so its date range is fixed
     * at that moment.
     */
    public TimePickerView datePicker;
    @BindView(R.id.csv_calender)
    public CalenderSelectorView csv_calender;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodpressureday_v2;
    }

    /**
     * The selector reports a day plus start and end timestamps, but only the start timestamp is
     * passed on to load data. Tapping its date area opens the same picker as the ll_data click.
     */
    private void initCalendar(){
        csv_calender.setListener((int day, long startTimeStamp, long endTimeStamp) -> {
            this.mPresenter.getBloodPressureData(startTimeStamp);
        });
        csv_calender.setOnSelectDateListener(()->{
            showDateDialog();

        });
    }

    /**
     * Hides the navigation bar before the picker appears; onDismiss shows the bars again. The
     * picker opens on today and spans from AppUtils.getStartDateCalendar() up to now.
     */
    private void showDateDialog() {
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if(datePicker==null){
            datePicker = DialogHelper.showTimePicker(mContext, Calendar.getInstance(), AppUtils.getStartDateCalendar(), Calendar.getInstance(), 1, new OnTimePickerListener() {
                @Override
                public void onTimeSelect(Date date, String year, String month, String day) {
                    Calendar cal = Calendar.getInstance();
                    // The picker's month string is 1-based and Calendar months are 0-based, so "3"
                    // becomes 2 (March). Hour and minute keep the current clock time rather than
                    // midnight.
                    cal.set(Integer.parseInt(year), Integer.parseInt(month)-1, Integer.parseInt(day));
                    csv_calender.updateTime(cal.getTimeInMillis());
                }

                @Override
                public void onDismiss() {
                    initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                }


            });
        }
        datePicker.show();

    }


    /**
     * Configures the line chart despite the method's name.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initBarChart() {

        // gestureRollView gets the chart here and also receives the chart's gesture start and end
        // events below. The other gesture callbacks only log.
        gestureRollView.setLineChart(lineChart);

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

        lineChart.setDrawGridBackground(false);
        //设置触摸事件
        lineChart.setTouchEnabled(true);
        //设置支持拖动
        lineChart.setDragEnabled(true);

        // Sets a minimum X scale of 1 while every scaling switch below is off, so the chart stays
        // unzoomed and can only be dragged.
        lineChart.setScaleMinima(1f, 0f);
        //设置缩放
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setAutoScaleMinMaxEnabled(false);

        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);


        // 设置是否显示标注
        Legend l1 = lineChart.getLegend();
        l1.setEnabled(true); // 将此设置为true
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setBorderColor(Color.parseColor("#00000000"));
        lineChart.setDrawBorders(false);
        // Caps horizontal zoom at 4x on the viewport.
        lineChart.getViewPortHandler().setMaximumScaleX(4f);

        lineChart.getDescription().setEnabled(false);
        // Chart taps are sent to onValueSelected, which updates the header text.
        lineChart.setOnChartValueSelectedListener(this);

        Legend l = lineChart.getLegend();
        // modify the legend ...
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(11f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        l.setTextColor(getResources().getColor(R.color.black));
        // The legend ends up disabled, so the styling above has no visible effect unless it is
        // enabled again.
        l.setEnabled(false);


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setAxisLineColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps labels on whole x values, which the formatter below turns into
        // list indexes.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5);       //设置x轴 label显示数量
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // The x value is truncated to an index into the presenter's dataList. An index at
                // or past the end gives an empty label; for example, value 3.0 with three readings
                // shows "".
                int i = (int) value;
                if (i>=mPresenter.dataList.size()) return "";
                return ((BloodPressureTb) mPresenter.dataList.get(i)).getTimeStr();
            }
        });


        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        leftAxis.setAxisLineColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        leftAxis.enableGridDashedLine(5f, 5f, 0f);
        leftAxis.setGridColor(MyApplication.getInstance().getResources().getColor(R.color.C09));
        // No padding below the data and 30% headroom above it, with the axis starting at 10.
        leftAxis.setSpaceBottom(0);
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinimum(10);

        leftAxis.setLabelCount(5);
        leftAxis.setDrawAxisLine(false);

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels are truncated to whole numbers, so 72.9 is shown as "72".
                int i = (int) value;
                return i + "";
            }
        });
    }


    @Override
    public void initData(Bundle bundle) {
        initCalendar();

        initBarChart();
        bloodPressureAdapter = new BloodPressureAdapter();
        View seizeSeatView= View.inflate(mContext, R.layout.view_seize_seat, null);
        bloodPressureAdapter.addFooterView(seizeSeatView);
        recyclerView.setAdapter(bloodPressureAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // Loads today's readings as soon as the fragment is set up.
        mPresenter.getBloodPressureData(TimeUtil.getNowLongDayStart());
        ((BloodPressureDayModel) mPresenter.bloodPressureDayModel).testStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Showing the button first lets statuses 1 and 2 bring it back after a 0 hid it.
                // Any other value leaves it visible with its previous text.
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

    @Override
    public BloodPressureDayPresenter createPresenter() {
        return new BloodPressureDayPresenter<BloodPressureDayFragmentV2>(this);
    }


    @OnClick({R.id.btn_check,R.id.ll_data,R.id.iv_dateFront,R.id.iv_dateNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_check:
                // The button's current label carries the test state: "begin" sends command 1, and
                // any other text sends 0. The label must match the begin_test string exactly for a
                // start to be sent.
                if (btnCheck.getText().toString().equals(getString(R.string.begin_test)))
                    mPresenter.sendStartCmd(1);
                else
                    mPresenter.sendStartCmd(0);
                break;
            case R.id.ll_data:
                showDateDialog();
                break;
            case R.id.iv_dateFront:
                // The arrows page the week calendar back or forward; any data reload depends on
                // the calendar's own listeners.
                weekCalendar.toLastPager();
                break;
            case R.id.iv_dateNext:
                weekCalendar.toNextPager();
                break;
        }
    }

    @Override
    public void setLinData(LineData lineData) {

        // Replaces the chart data; the null check below covers a null lineData.
        lineChart.setData(lineData);

        if (lineChart.getData() != null) {

            List<ILineDataSet> sets = lineChart.getData().getDataSets();

            // Inverts each data set's draw-values flag, so a set that arrives with values on is
            // drawn without them, and the reverse.
            for (ILineDataSet iSet : sets) {
                ((LineDataSet) iSet).setDrawValues(!((LineDataSet) iSet).isDrawValuesEnabled());
            }
        }
        // Redraws the chart with the new data and flags.
        lineChart.invalidate();
    }

    @Override
    public void setCharData(List<BarEntry> barEntries) {


    }

    @Override
    public void setMinAndMaxPressure(List<BloodPressureTb> bloodPressureTbList) {
        // Empty or null input shows placeholders, clears the range labels and the list, and
        // returns.
        if (bloodPressureTbList == null || bloodPressureTbList.size() == 0) {
            showCurrentValue("--/--", "00:00");
            systolic_bp.setText("--");
            diastolic_bp.setText("--");
            bloodPressureAdapter.setList(new ArrayList<BloodPressureTb>());
            return;
        }

        //找出血压的范围


        minSystolicPressure = maxSystolicPressure = bloodPressureTbList.get(0).getSystolicPressure();
        minDiastolicPressure = maxDiastolicPressure = bloodPressureTbList.get(0).getDiastolicPressure();
        // Min and max start from the first reading, so a single reading of 120/80 gives "120-120"
        // and "80-80".
        for (BloodPressureTb bloodPressureTb : bloodPressureTbList) {
            if (bloodPressureTb.getSystolicPressure() < minSystolicPressure) {
                minSystolicPressure = bloodPressureTb.getSystolicPressure();
            }
            if (bloodPressureTb.getSystolicPressure() > maxSystolicPressure) {
                maxSystolicPressure = bloodPressureTb.getSystolicPressure();
            }
            if (bloodPressureTb.getDiastolicPressure() < minDiastolicPressure) {
                minDiastolicPressure = bloodPressureTb.getDiastolicPressure();
            }
            if (bloodPressureTb.getDiastolicPressure() > maxDiastolicPressure) {
                maxDiastolicPressure = bloodPressureTb.getDiastolicPressure();
            }
        }

        systolic_bp.setText(minSystolicPressure + "-" + maxSystolicPressure);
        diastolic_bp.setText(minDiastolicPressure + "-" + maxDiastolicPressure);

        // The header shows the first reading as diastolic/systolic, so systolic 120 and diastolic
        // 80 become "80/120", followed by that reading's time.
        showCurrentValue(bloodPressureTbList.get(0).getDiastolicPressure() + "/" + bloodPressureTbList.get(0).getSystolicPressure(), bloodPressureTbList.get(0).getTimeStr());

        // The adapter gets the same list instance that was scanned above.
        bloodPressureAdapter.setList(bloodPressureTbList);
    }


    /**
     * Puts the value on the first line and the time on the second line of the header TextView.
     */
    private void showCurrentValue(String heart, String lastTime) {
        tv_topCountTime.setText(heart+"\n"+ lastTime);
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        try {
            // Only BloodPressureEntry points carry a reading. Any other Entry type throws
            // ClassCastException, which is caught and printed, and the header is left unchanged.
            BloodPressureEntry bloodPressureEntry = (BloodPressureEntry) e;
            showCurrentValue(bloodPressureEntry.diastolicPressure + "/" + bloodPressureEntry.systolicPressure, bloodPressureEntry.bloodPressure.getTimeStr());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected() {


    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }
}
