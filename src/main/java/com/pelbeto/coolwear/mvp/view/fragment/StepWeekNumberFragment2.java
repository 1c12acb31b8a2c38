/*
 * Shows one week of step data. initView builds the chart helper and seeds the week range, and the
 * helper then feeds records back: setDataList and upWeekDataText fill the weekly totals, and
 * onCharData fills the single-day area. The previous/next arrows and the date picker all move the
 * week by calling setWeekStart and then setWeekData on the helper. The helper's week start is the
 * shared state that each navigation step reads. The presenter receives this fragment as its view,
 * and setDaySportUI falls back to startTime when no day record is given.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.bigkoo.pickerview.view.TimePickerView;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnTimePickerListener;
import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.DarkModeUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.StepWeekNumberPresenter2;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepWeekNumberView;
import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.StepWeekBarChartUtils2;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;
import com.gyf.immersionbar.BarHide;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * Serves as both the presenter's view and the chart helper's data listener, so both push
 * DevDaySportTb records into the same text fields.
 */
public class StepWeekNumberFragment2 extends MultipleFragment implements IStepWeekNumberView, StepWeekBarChartUtils2.DataListener<DevDaySportTb> {

    @BindView(R.id.bc_step)
    public BarChart bc_step;

    @BindView(R.id.gestureRollView)
    public GestureRollView gestureRollView;

    @BindView(R.id.tv_stepCount)
    public TextView tv_stepCount;

    @BindView(R.id.tv_step)
    public TextView tv_step;

    @BindView(R.id.tv_sportTime)
    public TextView tv_sportTime;

    @BindView(R.id.pb_percentage)
    public ProgressBar pb_percentage;

    @BindView(R.id.pb_percentage2)
    public ProgressBar pb_percentage2;

    @BindView(R.id.pb_percentage3)
    public ProgressBar pb_percentage3;

    @BindView(R.id.tv_percent)
    public TextView tv_percent;

    @BindView(R.id.tv_calorie)
    public TextView tv_calorie;

    @BindView(R.id.tv_unitCal)
    public TextView tv_unitCal;

    @BindView(R.id.tv_distance)
    public TextView tv_distance;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.tv_distanceUnit)
    public TextView tv_distanceUnit;

    @BindView(R.id.tv_targetValue)
    public TextView tv_targetValue;

    @BindView(R.id.tv_timerange)
    public TextView tv_timerange;

    // 步数
    public int allStep = 0;
    // 运动时间，秒
    public int allTime = 0;
    // 运动卡路里
    public int allCkal = 0;
    // 里程
    public int allDistance = 0;

    /**
     * Overwritten in initView with the helper's week start; until then it holds the creation time.
     * setDaySportUI shows this date when no record is available.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Always set to startTime plus 518400000 ms (6 × 86400000), the last day of the shown week,
     * and used only for the range label.
     */
    public long endTime;

    /**
     * Holds the chart and the week start that navigation reads through getWeekStart(), rather than
     * through startTime.
     */
    public StepWeekBarChartUtils2 stepBarChartUtils;
    public TimePickerView datePicker;//日期控件

    @Override
    public BaseFmPresenter createPresenter() {
        // The presenter is handed this fragment as its IStepWeekNumberView.
        return new StepWeekNumberPresenter2<>(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stepweeknumber2;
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
    public void initView(Bundle savedInstanceState) {

        // Created first because the range label below is derived from its getWeekStart(); this
        // fragment is passed as its DataListener.
        stepBarChartUtils = new StepWeekBarChartUtils2(mContext, TimeEnum.WEEK, bc_step, this, gestureRollView);
        startTime = stepBarChartUtils.getWeekStart();//从今天开始，这周
        // last day of the week: start + 6 days
        endTime = stepBarChartUtils.getWeekStart() + 518400000L;

        // Range label: dates use MM/dd when DateUtils.getDateFormat() is 0 and dd/MM otherwise, so
        // a week starting 3 March reads 03/03~03/09 in the first style.
        tv_timerange.setText(new StringBuilder().append(DateUtils.formatDataTime(stepBarChartUtils.getWeekStart(), DateUtils.getDateFormat() == 0 ? "MM/dd" : "dd/MM")).append("~").append(DateUtils
                .formatDataTime(endTime, DateUtils.getDateFormat() == 0 ? "MM/dd"
                : "dd/MM")).toString());


        // The goal is read here only for the label; weekly percentages re-read
        // CEBlueSharedPreference.getTargetStep() on each update.
        tv_targetValue.setText(WordUtil.getString(R.string.target) + ":" + CEBlueSharedPreference.getTargetStep());

        // One of the three progress bars is shown per theme value: 0 and 2 use the first, 1 the
        // second, 3 the third. Any other value leaves the layout's own visibility, and all three
        // bars still receive progress in upWeekDataText.
        switch (ThemeStyleUtils.getThemeValue()) {
            case 0:
                pb_percentage.setVisibility(View.VISIBLE);
                pb_percentage2.setVisibility(View.GONE);
                pb_percentage3.setVisibility(View.GONE);
                break;
            case 1:
                pb_percentage.setVisibility(View.GONE);
                pb_percentage2.setVisibility(View.VISIBLE);
                pb_percentage3.setVisibility(View.GONE);
                break;
            case 2:
                pb_percentage.setVisibility(View.VISIBLE);
                pb_percentage2.setVisibility(View.GONE);
                pb_percentage3.setVisibility(View.GONE);
                break;
            case 3:
                pb_percentage.setVisibility(View.GONE);
                pb_percentage2.setVisibility(View.GONE);
                pb_percentage3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }


    /**
     * The range label and week row open the picker, while the arrows shift the helper's week by
     * 604800000 ms (7 × 86400000).
     */
    @OnClick({R.id.tv_timerange, R.id.iv_next, R.id.iv_pre, R.id.ll_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_timerange:
            case R.id.ll_week:
                showDateDialog();
                break;
            case R.id.iv_next:
                // no navigation past the current week
                if ((stepBarChartUtils.getWeekStart() + 604800000L) > System.currentTimeMillis()) {
                    return;
                }
                // The next start is computed from the helper, not from startTime. It proceeds only
                // when the week start plus 7 days is not later than the current time.
                startTime = stepBarChartUtils.getWeekStart() + 604800000L;
                endTime = startTime + 518400000L;
                tv_timerange.setText(new StringBuilder().append(DateUtils.formatDataTime(startTime, DateUtils.getDateFormat() == 0 ? "MM/dd" : "dd/MM")).append("~").append(DateUtils
                        .formatDataTime(endTime, DateUtils.getDateFormat() == 0 ? "MM/dd"
                                : "dd/MM"))
                        .toString());


                // The helper's start is updated before setWeekData receives the same start, since
                // both arrows compute their next step from getWeekStart().
                stepBarChartUtils.setWeekStart(startTime);
                stepBarChartUtils.setWeekData(startTime);
                tv_date.setText(DateUtils.areaDateFormat(startTime));
                break;
            case R.id.iv_pre:
                // Moving back uses the same 7-day step, and the range label is rebuilt from the
                // new start before the helper is updated.
                startTime = stepBarChartUtils.getWeekStart() - 604800000L;
                endTime = startTime + 518400000L;
                tv_timerange.setText(new StringBuilder().append(DateUtils.formatDataTime(startTime, DateUtils.getDateFormat() == 0 ? "MM/dd" : "dd/MM")).append("~").append(DateUtils
                        .formatDataTime(endTime, DateUtils.getDateFormat() == 0 ? "MM/dd"
                                : "dd/MM"))
                        .toString());

                stepBarChartUtils.setWeekStart(startTime);
                stepBarChartUtils.setWeekData(startTime);
                tv_date.setText(DateUtils.areaDateFormat(startTime));
                break;
        }
    }

    /**
     * Public entry point that only forwards one day record to the day area.
     */
    public void setData(DevDaySportTb devDaySportTb) {
        setDaySportUI(devDaySportTb);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only on becoming visible: dark mode turns light mode off, otherwise light mode is
        // turned on.
        if (isVisibleToUser) {


            if (DarkModeUtils.isDarkMode(mContext))
            {
                setLightMode(false);

            }else
            {
                setLightMode(true);
            }

        }
    }

    @Override
    public void upWeekDataText(List<DevDaySportTb> data) {
        // With records, the day area shows the element TextHelpers.getAtOffsetFromEnd returns for
        // offset -1; a null or empty list falls back to the placeholder day.
        if (data != null && data.size() > 0) {
            setDaySportUI((DevDaySportTb) TextHelpers.getAtOffsetFromEnd(data,-1));
        } else {
            setDaySportUI(null);
        }

        if (data != null && data.size() > 0) {
            // Totals are reset before summing, so each call reflects only this list rather than
            // accumulating across weeks.
            allStep = 0;
            allTime = 0;
            allCkal = 0;
            allDistance = 0;
            for (DevDaySportTb raw : data) {
                allStep += raw.getWalkSteps();
                allTime += raw.getDuration();
                allCkal += raw.getCalories();
                allDistance += raw.getDistance();
            }

            tv_stepCount.setText(allStep + " " + getString(R.string.steps));

            // allTime is treated as seconds. From 1 to 59 seconds it shows 0 h 1 min, so short
            // activity does not read as zero; otherwise 5400 s gives 5400/3600 = 1 hour and
            // 5400/60 % 60 = 30 minutes.
            if (allTime > 0 && allTime < 60) {
                tv_sportTime.setText(TextHelpers.newBuilderFromString("0 ").append(getString(R.string.Comment_Hour)).append(" 1 ")
                        .append(getString(R.string.Comment_Min)).toString());
            } else {
                int hour = allTime / 60 / 60;
                int min = allTime / 60 % 60;
                tv_sportTime.setText(hour + " " + getString(R.string.Comment_Hour) + " " + min + " " + getString(R.string.Comment_Min));
            }
            tv_distance.setText(StringUtils.tranStr(UnitUtil.getDistance(allDistance)));
            tv_distanceUnit.setText(UnitUtil.getDistanceUnit());
            tv_calorie.setText(StringUtils.tranK2(allCkal));
            tv_unitCal.setText(WordUtil.getString(R.string.Comment_CalorieBig));

            // The label and all three bars scale ArithUtil.div of week steps by target by 100. The
            // label passes 4 as the last argument and the bars pass 2, and the bar values are cast
            // to int.
            tv_percent.setText(ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 4), 100) + "%");
            pb_percentage.setProgress((int) (ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100)));
            pb_percentage2.setProgress((int) (ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100)));
            pb_percentage3.setProgress((int) (ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100)));
        } else {
            // With no records, every field shows zero or a dash placeholder, while allStep and the
            // other totals keep the values from the last non-empty list.
            tv_stepCount.setText(TextHelpers.newBuilderFromString("0 ").append(getString(R.string.steps)).toString());
            tv_sportTime.setText(TextHelpers.newBuilderFromString("- ").append(getString(R.string.Comment_Hour)).append(" - ")
                    .append(getString(R.string.Comment_Min)).toString());
            tv_distance.setText(StringUtils.tranStr(UnitUtil.getDistance(0)));
            tv_distanceUnit.setText(UnitUtil.getDistanceUnit());
            tv_calorie.setText(StringUtils.tranK2(0));
            tv_unitCal.setText(WordUtil.getString(R.string.Comment_CalorieBig));
            tv_percent.setText(ArithUtil.mul(ArithUtil.div(0, CEBlueSharedPreference.getTargetStep(), 4), 100) + "%");
            pb_percentage.setProgress((int) (ArithUtil.mul(ArithUtil.div(0, CEBlueSharedPreference.getTargetStep(), 2), 100)));
            pb_percentage2.setProgress((int) (ArithUtil.mul(ArithUtil.div(0, CEBlueSharedPreference.getTargetStep(), 2), 100)));
            pb_percentage3.setProgress((int) (ArithUtil.mul(ArithUtil.div(0, CEBlueSharedPreference.getTargetStep(), 2), 100)));
        }
    }


    @Override
    public void onCharData(DevDaySportTb t) {
        // Chart callback for a single day; it updates only the day area and leaves the weekly
        // totals as they are.
        setDaySportUI(t);

    }

    @Override
    public void setDataList(List<DevDaySportTb> data) {
        // Delegates to upWeekDataText, so both callback names produce the same weekly text.
        upWeekDataText(data);
    }

    private void setDaySportUI(DevDaySportTb devDaySportTb) {
        // With a record, the day area shows that record's sport day and steps; with null it shows
        // startTime's date and 0 steps.
        if (null != devDaySportTb) {

            tv_date.setText(devDaySportTb.getSportDay());
            tv_step.setText(devDaySportTb.getWalkSteps() + WordUtil.getString(R.string.steps));
        } else {
            tv_date.setText(DateUtils.areaDateFormat(startTime));
            TextHelpers.appendStringToView(R.string.steps, TextHelpers.newBuilderFromString("0"), tv_step);
        }
    }


    /**
     * 日期选择器
     */
    private void showDateDialog() {
        // The navigation bar is hidden while the picker is open, and onDismiss shows it again.
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        // The picker is built once and reused, so its listener and date limits are fixed at first
        // use.
        if (datePicker == null) {
            // Selectable dates run from AppUtils.getStartDateCalendar() to the time of first
            // creation, with the current time preselected.
            datePicker = DialogHelper.showTimePicker(mContext, Calendar.getInstance(), AppUtils.getStartDateCalendar(),
                    Calendar.getInstance(),
                    1,
                    new OnTimePickerListener() {
                        @Override
                        public void onTimeSelect(Date d, String weekDay, String day, String data) {
                            // The picked day is snapped to a week start by
                            // TimeEnum.WEEK.long2longStart before the range is rebuilt.
                            startTime = TimeEnum.WEEK.long2longStart(d.getTime());
                            endTime = startTime + 518400000L;
                            tv_timerange.setText(
                                    new StringBuilder().append(DateUtils.formatDataTime(startTime,
                                            DateUtils.getDateFormat() == 0 ? "MM/dd" : "dd/MM"))
                                            .append("~")
                                            .append(DateUtils.formatDataTime(endTime,
                                                    DateUtils.getDateFormat() == 0 ? "MM/dd" : "dd/MM"))
                                            .toString());
                            // Uses the same order as the arrows: the helper's start is set before
                            // it is given the week data call.
                            stepBarChartUtils.setWeekStart(startTime);
                            stepBarChartUtils.setWeekData(startTime);
                        }

                        @Override
                        public void onDismiss() {
                            initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                        }
                    });
        }
        datePicker.show();
    }


}
