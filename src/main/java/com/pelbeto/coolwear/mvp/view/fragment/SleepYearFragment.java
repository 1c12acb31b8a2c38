/*
 * Shows one year of sleep data: a bar chart run by SleepYearBarChartUtils, a year and month
 * header, a one-month sleep line, and year totals for sleep, wake-ups, deep sleep and light sleep.
 * The field currentTime is the state all paths share: initData sets it to now, the previous and
 * next arrows and the year picker move it, and each move ends in reloadData(currentTime) so the
 * chart follows. onCharData fills the month line from a single record, and setDates sums a list of
 * day records into the totals. initData reads the bound views, so binding must be done before it
 * runs.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.bigkoo.pickerview.view.TimePickerView;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnTimePickerListener;
import com.pelbeto.commonlib.utils.DarkModeUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.SleepYearPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISleepYearView;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.SleepYearBarChartUtils;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;
import com.gyf.immersionbar.BarHide;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * The chart helper gets this fragment as its listener, and the presenter gets it as its view, so
 * data reaches the screen through both routes.
 */
public class SleepYearFragment extends MultipleFragment implements ISleepYearView, SleepYearBarChartUtils.OnSleepYearDataListener<SleepDayDataTb> {

    @BindView(R.id.bc_sleep)
    public BarChart bc_sleep;
    @BindView(R.id.gestureRollView)
    public GestureRollView gestureRollView;
    @BindView(R.id.tv_year)
    public TextView tv_year;
    @BindView(R.id.tv_month)
    public TextView tv_month;
    @BindView(R.id.tv_sleepTime)
    public TextView tv_sleepTime;
    @BindView(R.id.tv_sleepCountTime)
    public TextView tv_sleepCountTime;
    @BindView(R.id.tv_reviveNumber)
    public TextView tv_reviveNumber;
    @BindView(R.id.tv_deepTime)
    public TextView tv_deepTime;
    @BindView(R.id.tv_shallTime)
    public TextView tv_shallTime;
    @BindView(R.id.ll_record)
    public LinearLayout ll_record;
    @BindView(R.id.rl_duration)
    public RelativeLayout rl_duration;
    /**
     * Built on the first tap of the year header and reused after that, so its range and initial
     * selection are fixed when it is first built.
     */
    public TimePickerView yearDialog;
    /**
     * Holds the month's sleep as {hours, minutes} from TimeUtil.getHourAndMin, index 0 hours and
     * index 1 minutes.
     */
    public int[] hm;
    /**
     * Epoch milliseconds inside the year on screen; every reloadData call receives this value.
     */
    public long currentTime;
    public SleepYearBarChartUtils sleepYearBarChartUtils;
    /**
     * Year totals rebuilt by setDates, with countSleepTime always equal to countDeepTime plus
     * countLightTime after a non-empty list.
     */
    public int countSleepTime, countReviveTimes, countDeepTime, countLightTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sleepyear;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new SleepYearPresenter<>(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The record and duration sections are hidden at start, and this class never makes them
        // visible again.
        ll_record.setVisibility(View.GONE);
        rl_duration.setVisibility(View.GONE);
        // Starts on the current year, and the header shows the current year and month.
        currentTime = System.currentTimeMillis();
        tv_year.setText(DateUtils.formatDataTime(currentTime, "yyyy") + WordUtil.getString(R.string.Comment_Year));
        tv_month.setText(DateUtils.getMonth(currentTime) + WordUtil.getString(R.string.Month));
        // Created after currentTime is set and after binding, because it needs the chart, the
        // gesture view and this listener.
        sleepYearBarChartUtils = new SleepYearBarChartUtils(mContext, bc_sleep, gestureRollView, this);
    }

    @OnClick({R.id.ll_year, R.id.iv_pre, R.id.iv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pre:
                //上一年
                currentTime = DateUtils.getLastYearTime(currentTime);
                tv_year.setText(DateUtils.formatDataTime(currentTime, "yyyy") + WordUtil.getString(R.string.Comment_Year));
                tv_month.setText(DateUtils.getMonth(currentTime) + WordUtil.getString(R.string.Month));
                sleepYearBarChartUtils.reloadData(currentTime);
                break;
            // Moves forward only while the year after currentTime comes before the year after now,
            // so the screen stops at the current year. For example, showing year N-1 in year N
            // gives next(N-1)=N < N+1, which moves to N; at N the test N+1 < N+1 fails and the
            // click does nothing.
            case R.id.iv_next:
                //点击下一页,当前页小于当前时间
                if (DateUtils.getNextYearTime(currentTime) < DateUtils.getNextYearTime(System.currentTimeMillis())) {
                    //下一年
                    currentTime = DateUtils.getNextYearTime(currentTime);
                    tv_year.setText(DateUtils.formatDataTime(currentTime, "yyyy") + WordUtil.getString(R.string.Comment_Year));
                    tv_month.setText(DateUtils.getMonth(currentTime) + WordUtil.getString(R.string.Month));
                    sleepYearBarChartUtils.reloadData(currentTime);
                }
                break;

            // Opens the year picker instead of stepping.
            case R.id.ll_year:
                showYearDialog();
                break;
        }
    }

    /**
     * Hides the navigation bar while the picker is open and shows the bars again on dismiss.
     * Picking a date only changes currentTime and the year label; the chart reload waits for
     * onDismiss, so a pick followed by dismiss reloads once. Dismissing without a pick reloads the
     * same year.
     */
    private void showYearDialog() {
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (yearDialog == null) {
            // Range runs from AppUtils.getStartDateCalendar to today, with today selected; the
            // fourth argument is passed through unchanged.
            yearDialog = DialogHelper.showTimePicker(mContext, Calendar.getInstance(), AppUtils.getStartDateCalendar(),
                    Calendar.getInstance(), 4, new OnTimePickerListener() {
                        @Override
                        public void onDismiss() {
                            initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                            sleepYearBarChartUtils.reloadData(currentTime);
                        }

                        @Override
                        public void onTimeSelect(Date date, String format, String format1, String format2) {
                            // Any date inside the chosen year works, because later steps and
                            // reloads work by year.
                            currentTime = date.getTime();
                            tv_year.setText(DateUtils.formatDataTime(currentTime, "yyyy") + WordUtil.getString(R.string.Comment_Year));
                        }
                    });
        }
        yearDialog.show();
    }


    /**
     * Each time this page becomes visible, the status-bar font is set for the theme: light font in
     * dark mode, dark font otherwise.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (DarkModeUtils.isDarkMode(mContext)) {
                setStatusBarDarkFont(false);
            } else {
                setStatusBarDarkFont(true);
            }
        }
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    /**
     * A non-null record shows its month and its deep plus light sleep. For example, deep 90 and
     * light 150 give 240 for getHourAndMin to split. A null record only writes zero hours and
     * minutes; the month label and the visibility stay as they were.
     */
    public void onCharData(SleepDayDataTb sleepDayDataTb) {
        if (null != sleepDayDataTb) {
            tv_sleepTime.setVisibility(View.VISIBLE);
            tv_month.setText(sleepDayDataTb.getSleepMonth() + WordUtil.getString(R.string.Month));
            int deepTime = sleepDayDataTb.getCountDeepTime();
            int shallTime = sleepDayDataTb.getCountLightTime();
            hm = TimeUtil.getHourAndMin(deepTime + shallTime);
            tv_sleepTime.setText(hm[0] + " " + getString(R.string.Comment_Hour) + " " + hm[1] + " " + getString(R.string.Comment_Min));
        } else {
            tv_sleepTime.setText(TextHelpers.newBuilderFromString("0 ")
                    .append(getString(R.string.Comment_Hour))
                    .append(" 0 ")
                    .append(getString(R.string.Comment_Min))
                    .toString());
        }
    }

    /**
     * Non-empty input sums every record and writes four totals. Null or empty input writes zero
     * text to all five fields, including tv_sleepTime, which the non-empty branch leaves alone.
     */
    @Override
    public void setDates(List<SleepDayDataTb> datas) {
        if (null != datas && datas.size() > 0) {
            // The counters are fields that last between calls, so they are reset first, or one
            // year's totals would add onto the last year's.
            countSleepTime = 0;
            countReviveTimes = 0;
            countDeepTime = 0;
            countLightTime = 0;
            for (int i = 0, len = datas.size(); i < len; i++) {
                // For example, days of (deep 100, light 200) and (deep 50, light 150) give
                // countSleepTime 500, countDeepTime 150 and countLightTime 350.
                countSleepTime += datas.get(i).getCountDeepTime() + datas.get(i).getCountLightTime();
                countReviveTimes += datas.get(i).getCountRevivetimes();
                countDeepTime += datas.get(i).getCountDeepTime();
                countLightTime += datas.get(i).getCountLightTime();
            }

            int[] sleepTime = TimeUtil.getHourAndMin(countSleepTime);
            tv_sleepCountTime.setText(sleepTime[0] + " " + getString(R.string.Comment_Hour) + " " + sleepTime[1] + " " + getString(R.string.Comment_Min));
            // The wake-up count is joined straight to its label with no space, unlike the hour and
            // minute texts.
            tv_reviveNumber.setText(countReviveTimes + getString(R.string.repetitions));
            int[] countTime = TimeUtil.getHourAndMin(countDeepTime);
            tv_deepTime.setText(countTime[0] + " " + getString(R.string.Comment_Hour) + " " + countTime[1] + " " + getString(R.string.Comment_Min));
            int[] countLightTimeNumber = TimeUtil.getHourAndMin(countLightTime);
            tv_shallTime.setText(countLightTimeNumber[0] + " " + getString(R.string.Comment_Hour) + " " + countLightTimeNumber[1] + " " + getString(R.string.Comment_Min));
        } else {
            // Each zero text is built the same way as the non-empty format, so both cases read
            // alike.
            tv_sleepTime.setText(TextHelpers.newBuilderFromString("0 ")
                    .append(getString(R.string.Comment_Hour))
                    .append(" 0 ")
                    .append(getString(R.string.Comment_Min))
                    .toString());
            tv_sleepCountTime.setText(TextHelpers.newBuilderFromString("0 ")
                    .append(getString(R.string.Comment_Hour))
                    .append(" 0 ")
                    .append(getString(R.string.Comment_Min))
                    .toString());
            tv_reviveNumber.setText(TextHelpers.newBuilderFromString("0")
                    .append(getString(R.string.repetitions))
                    .toString());
            tv_deepTime.setText(TextHelpers.newBuilderFromString("0 ")
                    .append(getString(R.string.Comment_Hour))
                    .append(" 0 ")
                    .append(getString(R.string.Comment_Min))
                    .toString());
            tv_shallTime.setText(TextHelpers.newBuilderFromString("0 ")
                    .append(getString(R.string.Comment_Hour))
                    .append(" 0 ")
                    .append(getString(R.string.Comment_Min))
                    .toString());
        }
    }
}
