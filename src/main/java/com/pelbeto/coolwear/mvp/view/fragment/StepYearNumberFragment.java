/*
 * Shows a yearly step summary: a bar chart for the chosen year, plus totals for steps, active
 * time, distance and calories, and progress toward the stored step target. initData sets
 * currentTime to now and gives the chart, the gesture view and this fragment to
 * StepYearBarChartUtils. The year arrows and the year picker move currentTime and then call
 * reloadData with it. setDates fills the totals from the first list entry, while onCharData
 * updates the month and step labels for the bar being shown. currentTime is the state every reload
 * reads, so it has to be updated before reloadData is called.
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
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.StepYearNumberPresenter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IStepYearNumberView;
import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.StepYearBarChartUtils;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;
import com.gyf.immersionbar.BarHide;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves both as the view built for the presenter in createPresenter and as the listener
 * StepYearBarChartUtils reports bars to, so tv_step and tv_month are written from both paths.
 */
public class StepYearNumberFragment extends MultipleFragment implements IStepYearNumberView, StepYearBarChartUtils.OnYearDataListener<DevDaySportTb> {
    @BindView(R.id.bc_step)
    public BarChart bc_step;
    @BindView(R.id.gestureRollView)
    public GestureRollView gestureRollView;
    @BindView(R.id.tv_stepCount)
    public TextView tv_stepCount;
    @BindView(R.id.tv_sportTime)
    public TextView tv_sportTime;
    @BindView(R.id.tv_step)
    public TextView tv_step;
    @BindView(R.id.tv_distance)
    public TextView tv_distance;
    @BindView(R.id.tv_distanceUnit)
    public TextView tv_distanceUnit;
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
    @BindView(R.id.tv_unitCal)
    public TextView tv_unitCal;

    @BindView(R.id.tv_month)
    public TextView tv_month;
    @BindView(R.id.tv_year)
    public TextView tv_year;

    /**
     * Totals taken from the first entry of the last non-empty list passed to setDates; an empty
     * list resets only the text views, so these keep their previous values.
     */
    public int allStep = 0;
    public int allTime = 0;
    public int allCkal = 0;
    public int allDistance = 0;
    public StepYearBarChartUtils stepYearBarChartUtils;
    /**
     * Epoch milliseconds for the year on screen; it is formatted into the year label and passed to
     * every reloadData call.
     */
    public long currentTime;

    /**
     * 年份选择
     */
    public TimePickerView yearDialog;

    /**
     * The picker is built on first use and reused afterwards, so its initial and range calendars
     * are fixed then; the range runs from AppUtils.getStartDateCalendar() to now. The navigation
     * bar is hidden while the picker is open and shown again on dismissal.
     */
    private void showYearDialog() {
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (yearDialog == null)
            yearDialog = DialogHelper.showTimePicker(mContext, Calendar.getInstance(),
                    AppUtils.getStartDateCalendar(), Calendar.getInstance(), 4, new OnTimePickerListener() {
                        @Override
                        public void onDismiss() {
                            initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                            // The chart reloads only on dismissal, not on selection, and it
                            // reloads even when no date was picked, which redraws the year already
                            // shown.
                            stepYearBarChartUtils.reloadData(currentTime);
                        }

                        @Override
                        public void onTimeSelect(Date date, String selectTimeStr, String pacificTimeStr, String targetTimeStr) {
                            // Selecting a date only stores the time and updates the year label;
                            // tv_month is left as it was.
                            currentTime = date.getTime();
                            tv_year.setText(DateUtils.formatDataTime(currentTime, "yyyy") + WordUtil.getString(R.string.Comment_Year));
                        }
                    });
        yearDialog.show();
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new StepYearNumberPresenter<>(this);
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
    public int getLayoutId() {
        return R.layout.fragment_stepyearnumber;
    }

    /**
     * 准备数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The page starts on the current year and month.
        currentTime = System.currentTimeMillis();
        tv_year.setText(DateUtils.formatDataTime(currentTime, "yyyy") + WordUtil.getString(R.string.Comment_Year));
        tv_month.setText(DateUtils.getMonth(currentTime) + WordUtil.getString(R.string.Month));
        stepYearBarChartUtils = new StepYearBarChartUtils(mContext, bc_step, gestureRollView, this);
        //设置目标值
        tv_targetValue.setText(WordUtil.getString(R.string.target) + ":" + CEBlueSharedPreference.getTargetStep());
        //按主题只显示对应的进度条
        int tag = ThemeStyleUtils.getThemeValue();
        // Exactly one progress bar stays visible: theme value 0 or 2 keeps pb_percentage, 1 keeps
        // pb_percentage2 and 3 keeps pb_percentage3; any other value leaves the layout's own
        // visibility.
        switch (tag) {
            case 0:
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
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, the status-bar font is set light in dark mode and
        // dark otherwise.
        if (isVisibleToUser) {
            if (DarkModeUtils.isDarkMode(mContext))
                setStatusBarDarkFont(false);
            else
                setStatusBarDarkFont(true);
        }
    }

    /**
     * The arrows shift currentTime by one year and reload at once, unlike the picker, which waits
     * for dismissal.
     */
    @OnClick({R.id.ll_year, R.id.iv_pre, R.id.iv_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_year:
                showYearDialog();
                break;
            case R.id.iv_pre:
                currentTime = DateUtils.getLastYearTime(currentTime);
                tv_year.setText(DateUtils.formatDataTime(currentTime, "yyyy") + WordUtil.getString(R.string.Comment_Year));
                tv_month.setText(DateUtils.getMonth(currentTime) + WordUtil.getString(R.string.Month));
                stepYearBarChartUtils.reloadData(currentTime);
                break;
            case R.id.iv_next:
                // Moves forward only while the next year's time stays below the time one year from
                // now, which keeps the view from going past the current year.
                if (DateUtils.getNextYearTime(currentTime) < DateUtils.getNextYearTime(System.currentTimeMillis())) {
                    currentTime = DateUtils.getNextYearTime(currentTime);
                    tv_year.setText(DateUtils.formatDataTime(currentTime, "yyyy") + WordUtil.getString(R.string.Comment_Year));
                    tv_month.setText(DateUtils.getMonth(currentTime) + WordUtil.getString(R.string.Month));
                    stepYearBarChartUtils.reloadData(currentTime);
                }
                break;
        }
    }

    @Override
    public void setDates(List<DevDaySportTb> dayTbList) {
        // A null or empty list shows zero steps, distance, calories and percent, and dashes for
        // time.
        if (dayTbList != null && dayTbList.size() > 0) {
            allStep = dayTbList.get(0).getCountSteps();
            allTime = dayTbList.get(0).getCountDuration();
            allCkal = dayTbList.get(0).getCountCalories();
            allDistance = dayTbList.get(0).getCountDistance();

            tv_step.setText(dayTbList.get(0).getCountSteps() + WordUtil.getString(R.string.steps));
            tv_stepCount.setText(allStep + " " + getString(R.string.steps));
            //消耗时间
            if (allTime > 0 && allTime < 60) {
                // Any nonzero duration under 60 seconds shows as 0 hours 1 minute, so short
                // activity does not read as zero.
                tv_sportTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour))
                        .append(" 1 ").append(getString(R.string.Comment_Min)).toString());
            } else {
                // allTime is in seconds: for example 5430 gives 5430/3600 = 1 hour and
                // (5430/60)%60 = 90%60 = 30 minutes; leftover seconds are dropped.
                int hour = allTime / 60 / 60;
                int minute = (allTime / 60) % 60;
                tv_sportTime.setText(hour + " " + getString(R.string.Comment_Hour) + " " + minute + " " + getString(R.string.Comment_Min));
            }
            //距离和卡路里
            tv_distance.setText(StringUtils.tranStr(UnitUtil.getDistance(allDistance)));
            tv_distanceUnit.setText(UnitUtil.getDistanceUnit());
            tv_calorie.setText(StringUtils.tranK2(allCkal));
            tv_unitCal.setText(WordUtil.getString(R.string.Comment_CalorieBig));
            // The third argument to div is the scale: the label uses four places and the bars
            // below use two. For example, 7500 steps against a target of 10000 gives a ratio of
            // 0.75, shown as 75 percent.
            tv_percent.setText((ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 4), 100)) + "%");

            // All three bars get the same value, so whichever one the theme left visible is
            // current; a ratio above 1 gives a value over 100, which ProgressBar clamps to its
            // max.
            pb_percentage.setProgress((int) (ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100)));
            pb_percentage2.setProgress((int) (ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100)));
            pb_percentage3.setProgress((int) (ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100)));
        } else {
            tv_stepCount.setText(new StringBuilder("0 ").append(getString(R.string.steps)).toString());

            tv_step.setText(new StringBuilder("0 ").append(getString(R.string.steps)).toString());

            tv_sportTime.setText(new StringBuilder("- ").append(getString(R.string.Comment_Hour))
                    .append(" - ").append(getString(R.string.Comment_Min)).toString());


            tv_distance.setText(StringUtils.tranStr(UnitUtil.getDistance(0)));
            tv_distanceUnit.setText(UnitUtil.getDistanceUnit());
            tv_calorie.setText(StringUtils.tranK2(0));
            tv_unitCal.setText(WordUtil.getString(R.string.Comment_CalorieBig));
            // Zero steps goes through the same formula, so the label keeps the same number format
            // as the filled case.
            tv_percent.setText((ArithUtil.mul(ArithUtil.div(0, CEBlueSharedPreference.getTargetStep(), 4), 100)) + "%");

            pb_percentage.setProgress((int) (ArithUtil.mul(ArithUtil.div(0, CEBlueSharedPreference.getTargetStep(), 2), 100)));
            pb_percentage2.setProgress((int) (ArithUtil.mul(ArithUtil.div(0, CEBlueSharedPreference.getTargetStep(), 2), 100)));
            pb_percentage3.setProgress((int) (ArithUtil.mul(ArithUtil.div(0, CEBlueSharedPreference.getTargetStep(), 2), 100)));
        }
    }

    /**
     * 切换柱状图数据显示
     *
     */
    @Override
    public void onCharData(DevDaySportTb dbSportTb) {
        // A null entry is ignored; only the month and step labels follow the chosen bar, and the
        // yearly totals stay as setDates left them.
        if (dbSportTb != null) {
            tv_month.setText(dbSportTb.getSportMonth() + WordUtil.getString(R.string.Month));
            tv_step.setText(dbSportTb.getCountSteps() + WordUtil.getString(R.string.steps));
        }
    }
}
