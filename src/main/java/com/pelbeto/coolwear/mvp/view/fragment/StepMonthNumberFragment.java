/*
 * Shows one month of step records as a bar chart driven by StepMonthBarChartUtils, with totals for
 * steps, active time, distance and calories, and progress against the stored step target. initData
 * sets currentTime to now, fills the date labels and builds the chart helper with this fragment as
 * its listener. The previous and next buttons and the month picker each move currentTime, then
 * call setMonthStart and reloadData on the helper. setDates recomputes the four totals from the
 * day records it receives. onCharData only updates the labels for the selected day. The clicks and
 * picker callbacks use the helper without a null check, so initData must have run before them.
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
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.StepMonthNumberPresenter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IStepMonthNumberView;
import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.StepMonthBarChartUtils;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;
import com.gyf.immersionbar.BarHide;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * Serves as the IStepMonthNumberView of the presenter made in createPresenter, and as the
 * month-data listener that initData passes to the chart helper.
 */
public class StepMonthNumberFragment extends MultipleFragment implements IStepMonthNumberView, StepMonthBarChartUtils.OnMonthDataListener<DevDaySportTb> {

    @BindView(R.id.bc_step)
    public BarChart bc_step;
    @BindView(R.id.gestureRollView)
    public GestureRollView gestureRollView;


    @BindView(R.id.tv_month)
    public TextView tv_month;

    @BindView(R.id.tv_day)
    public TextView tv_day;

    @BindView(R.id.tv_step)
    public TextView tv_step;

    @BindView(R.id.tv_stepCount)
    public TextView tv_stepCount;

    @BindView(R.id.tv_sportTime)
    public TextView tv_sportTime;

    @BindView(R.id.tv_distance)
    public TextView tv_distance;

    @BindView(R.id.tv_distanceUnit)
    public TextView tv_distanceUnit;

    @BindView(R.id.tv_unitCal)
    public TextView tv_unitCal;


    @BindView(R.id.tv_calorie)
    public TextView tv_calorie;

    @BindView(R.id.tv_percent)
    public TextView tv_percent;

    @BindView(R.id.pb_percentage)
    public ProgressBar pb_percentage;
    @BindView(R.id.pb_percentage2)
    public ProgressBar pb_percentage2;
    @BindView(R.id.pb_percentage3)
    public ProgressBar pb_percentage3;

    @BindView(R.id.tv_targetValue)
    public TextView tv_targetValue;

    /**
     * Created on first use and reused after that. Its range runs from
     * AppUtils.getStartDateCalendar to the time the picker was first built.
     */
    public TimePickerView monthDialog;
    /**
     * 年月
     * <p>
     * 初始的时间
     */
    public long currentTime;

    /**
     * Running totals for the month. setDates resets them to zero before each non-empty list so
     * repeated calls do not add up, and it treats allTime as seconds.
     */
    public int allStep = 0;
    public int allTime = 0;
    public int allCkal = 0;
    public int allDistance = 0;

    /**
     * 月 时间选择器
     */
    private void showMonthDialog() {
        // Hides the navigation bar while the picker is open. onDismiss shows it again.
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        // Calendar.getInstance() is evaluated only when the picker is first built, so on later
        // shows its latest selectable date stays at that first moment.
        if (monthDialog == null) {
            monthDialog = DialogHelper.showTimePicker(mContext, Calendar.getInstance(), AppUtils.getStartDateCalendar(), Calendar.getInstance(), 3, new OnTimePickerListener() {
                @Override
                public void onTimeSelect(Date date, String ev, String mo, String mo2) {
                    // A selection moves the chart's month start but does not reload. The reload
                    // happens in onDismiss.
                    currentTime = DateUtils.getMonthForDayTime(date.getTime(), DateUtils.getMonth(date.getTime()));
                    stepMonthBarChartUtils.setMonthStart(currentTime);
                    tv_month.setText(DateUtils.formatDataTime(date.getTime(), "yyyy-MM"));
                }

                @Override
                public void onDismiss() {
                    StepMonthNumberFragment.this.initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                    // Reloads on every dismissal, including one with no selection, which reloads
                    // the unchanged currentTime.
                    stepMonthBarChartUtils.reloadData(currentTime);
                }
            });
        }
        monthDialog.show();
    }


    /**
     * Null until initData builds it.
     */
    public StepMonthBarChartUtils stepMonthBarChartUtils;

    @Override
    public BaseFmPresenter createPresenter() {
        // Binds a presenter to this fragment as its view.
        return new StepMonthNumberPresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stepmonthnumber;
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
        // Starts at the current instant, not the start of the month. tv_day shows today's day
        // until data arrives.
        currentTime = System.currentTimeMillis();
        tv_month.setText(DateUtils.formatDataTime(currentTime,"yyyy-MM"));
        tv_day.setText(TextHelpers.newBuilderFromString("-").append(DateUtils.getDay(currentTime)).toString());

        // The target step count is read once here. Later changes do not show in this label until
        // initData runs again.
        tv_targetValue.setText(WordUtil.getString(R.string.target) + ":" + CEBlueSharedPreference.getTargetStep());

        // The helper draws into bc_step, takes gestures through gestureRollView and reports back
        // to this fragment.
        stepMonthBarChartUtils = new StepMonthBarChartUtils(
                mContext, TimeEnum.MONTH, bc_step,
                gestureRollView, this);
        // The theme value picks one of three progress bars. Values 0 and 2 share the first bar,
        // and any other value leaves the visibility as the layout sets it.
        switch (ThemeStyleUtils.getThemeValue()) {
            case 0:
                pb_percentage.setVisibility(View.VISIBLE);
                pb_percentage2.setVisibility(View.GONE);
                pb_percentage3.setVisibility(View.GONE);
                break;
            case 2:
                pb_percentage.setVisibility(View.VISIBLE);
                pb_percentage2.setVisibility(View.GONE);
                pb_percentage3.setVisibility(View.GONE);
                break;
            case 1:
                pb_percentage.setVisibility(View.GONE);
                pb_percentage2.setVisibility(View.VISIBLE);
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

    @Override
    public void setDates(List<DevDaySportTb> datas) {
        // A null or empty list takes the else branch, which shows zeros and dashes.
        if (datas != null && datas.size() > 0) {
            // The first record fills the selected-day labels, so the order of the list decides
            // which day is shown.
            tv_day.setText(TextHelpers.newBuilderFromString("-").append(DateUtils.getDay(datas.get(0).getSportDayTime())).toString());
            tv_step.setText(datas.get(0).getWalkSteps() + WordUtil.getString(R.string.steps));
            allStep = 0;
            allTime = 0;
            allCkal = 0;
            allDistance = 0;
            for (DevDaySportTb step : datas) {
                allStep = allStep + step.getWalkSteps();
                allTime = allTime + step.getDuration();
                allCkal = allCkal + step.getCalories();
                allDistance = allDistance + step.getDistance();
            }
            tv_stepCount.setText(allStep + " " + getString(R.string.steps));
            // A total from 1 to 59 seconds shows as 0 hours 1 minute, so brief activity does not
            // read as zero. A total of 0 goes to the else branch and shows 0 hours 0 minutes. For
            // example, 3725 seconds gives 3725/3600 = 1 hour and (3725/60) % 60 = 2 minutes.
            if (allTime > 0 && allTime < 60) {
                tv_sportTime.setText(TextHelpers.newBuilderFromString("0 ").append(getString(R.string.Comment_Hour)).append(" 1 ").append(getString(R.string.Comment_Min)).toString());
            } else {
                int hour = allTime / 60 / 60;
                int minutes = allTime / 60 % 60;
                tv_sportTime.setText(hour + " " + getString(R.string.Comment_Hour) + " " + minutes + " " + getString(R.string.Comment_Min));
            }
            // UnitUtil converts the raw distance and supplies the matching unit label below, so
            // the two stay consistent.
            tv_distance.setText(StringUtils.tranStr(UnitUtil.getDistance(allDistance)));
            tv_distanceUnit.setText(UnitUtil.getDistanceUnit());
            tv_calorie.setText(StringUtils.tranK2(allCkal));
            tv_unitCal.setText(WordUtil.getString(R.string.Comment_CalorieBig));

            // The text uses the ratio at 4 decimals times 100, and the bars use 2 decimals
            // truncated to int. For example, 7500 steps against a 10000 target shows 75.0% and
            // progress 75. Totals over target pass values above 100, which ProgressBar clamps to
            // its maximum.
            tv_percent.setText(ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 4), 100.0) + "%");
            pb_percentage.setProgress((int) ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100.0));
            pb_percentage2.setProgress((int) ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100.0));
            pb_percentage3.setProgress((int) ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100.0));

        } else {
            tv_stepCount.setText(TextHelpers.newBuilderFromString("0 ").append(getString(R.string.steps)).toString());
            tv_step.setText(TextHelpers.newBuilderFromString("0 ").append(getString(R.string.steps)).toString());
            tv_sportTime.setText(TextHelpers.newBuilderFromString("- ").append(getString(R.string.Comment_Hour)).append(" - ").append(getString(R.string.Comment_Min)).toString());
            tv_distance.setText(StringUtils.tranStr(UnitUtil.getDistance(0.0f)));
            tv_distanceUnit.setText(UnitUtil.getDistanceUnit());
            tv_calorie.setText(StringUtils.tranK2(0));
            tv_unitCal.setText(WordUtil.getString(R.string.Comment_CalorieBig));

            // Runs the same formula with zero steps so the empty text keeps the filled case's
            // format.
            tv_percent.setText(ArithUtil.mul(ArithUtil.div(0.0f, CEBlueSharedPreference.getTargetStep(), 4), 100.0) + "%");
            pb_percentage.setProgress(0);
            pb_percentage2.setProgress(0);
            pb_percentage3.setProgress(0);
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only on becoming visible: dark status bar icons in light mode, light icons in dark mode.
        if (isVisibleToUser) {
            if (DarkModeUtils.isDarkMode(mContext)) {
                setStatusBarDarkFont(false);
            } else {
                setStatusBarDarkFont(true);
            }
        }

    }

    @OnClick({R.id.iv_pre, R.id.iv_next, R.id.ll_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pre:
                // Moving back one month has no lower bound here.
                currentTime = DateUtils.getLastMonthTime(currentTime);
                tv_month.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
                stepMonthBarChartUtils.setMonthStart(currentTime);
                stepMonthBarChartUtils.reloadData(currentTime);
                break;
            case R.id.iv_next:
                // Moves forward only when the next month's time is still before now. From the
                // current month the click is ignored, so the view never reaches a future month.
                if (DateUtils.getNextMonthTime(currentTime) < System.currentTimeMillis()) {
                    currentTime = DateUtils.getNextMonthTime(currentTime);
                    tv_month.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
                    // Sets the month start before reloading, the same order as the picker's select
                    // and dismiss.
                    stepMonthBarChartUtils.setMonthStart(currentTime);
                    stepMonthBarChartUtils.reloadData(currentTime);
                }
                break;
            case R.id.ll_date:
                showMonthDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Updates only the selected-day labels. A null record is ignored and the previous labels stay.
     */
    public void onCharData(DevDaySportTb devDaySport) {
        if (devDaySport != null) {
            tv_day.setText(TextHelpers.newBuilderFromString("-").append(DateUtils.getDay(devDaySport.getSportDayTime())).toString());
            tv_step.setText(devDaySport.getWalkSteps() + WordUtil.getString(R.string.steps));
        }
    }
}
