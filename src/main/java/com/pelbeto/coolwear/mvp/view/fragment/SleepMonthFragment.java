/*
 * Shows a month of nightly sleep records as a bar chart with summed totals. initData builds a
 * SleepMonthBarChart around the chart and the gesture roll view, with this fragment as its
 * listener. The fragment receives day lists through setDates and a selected day through
 * onCharData. currentTime marks the shown month. The next and previous buttons move it and reload
 * the chart at once. The month picker changes it on selection, and the reload comes when the
 * picker is dismissed.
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
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.SleepMonthPresenter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISleepMonthView;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.SleepMonthBarChart;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;
import com.gyf.immersionbar.BarHide;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 睡眠月模式
 *
 */
public class SleepMonthFragment extends MultipleFragment implements ISleepMonthView, SleepMonthBarChart.OnSleepMonthDataListener<SleepDayDataTb> {
    /**
     * Drawn and filled by sleepMonthBarChart; this class never touches it directly.
     */
    @BindView(R.id.bc_sleepMonth)
    public BarChart bc_sleepMonth;
    @BindView(R.id.tv_month)
    public TextView tv_month;
    @BindView(R.id.gestureRollView)
    public GestureRollView gestureRollView;
    @BindView(R.id.tv_day)
    public TextView tv_day;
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

    /**
     * Hidden in initData, and nothing here shows it again.
     */
    @BindView(R.id.rl_duration)
    public RelativeLayout rl_duration;
    /**
     * Hidden in initData, like rl_duration.
     */
    @BindView(R.id.ll_record)
    public LinearLayout ll_record;

    // 显示的柱状图
    public SleepMonthBarChart sleepMonthBarChart;


    /**
     * Milliseconds inside the shown month. It starts at the current time, and every month change
     * overwrites it.
     */
    public long currentTime;

    /**
     * Running sums, reset to 0 at the start of each non-empty setDates so an earlier list does not
     * carry over.
     */
    public int countSleepTime, countReviveTimes, countDeepTime, countLightTime;

    /**
     * Built on the first open and reused afterwards.
     */
    public TimePickerView monthDialog;

    /**
     * Written by onCharData with the last selected day's hours and minutes; nothing in this file
     * reads it.
     */
    public int[] hm;

    @Override
    public BaseFmPresenter createPresenter() {
        return new SleepMonthPresenter<>(this);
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
        return R.layout.fragment_sleepmonth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ll_record.setVisibility(View.GONE);
        rl_duration.setVisibility(View.GONE);
        currentTime = System.currentTimeMillis();
        tv_month.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
        // tv_day shows "-" plus the day number, so it reads as a suffix to the month text.
        tv_day.setText(new StringBuilder("-").append(DateUtils.getDay(currentTime)).toString());
        // Built after the views are bound, because it needs both widgets and this listener.
        sleepMonthBarChart = new SleepMonthBarChart(mContext, bc_sleepMonth, gestureRollView, this);
    }

    @OnClick({R.id.iv_next, R.id.iv_pre, R.id.ll_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                // Moves forward only when the next month's time is still before now. Pressing next
                // while the current month is shown does nothing, so a future month is never
                // loaded.
                if (DateUtils.getNextMonthTime(currentTime) < System.currentTimeMillis()) {
                    currentTime = DateUtils.getNextMonthTime(currentTime);
                    tv_month.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
                    // The month start is set before reloadData, the same order as the
                    // previous-month branch.
                    sleepMonthBarChart.setMonthStart(currentTime);
                    sleepMonthBarChart.reloadData(currentTime);
                }
                break;
            case R.id.iv_pre:
                // No lower bound is checked here, so the user can step back without limit.
                currentTime = DateUtils.getLastMonthTime(currentTime);
                tv_month.setText(DateUtils.formatDataTime(currentTime, "yyyy-MM"));
                sleepMonthBarChart.setMonthStart(currentTime);
                sleepMonthBarChart.reloadData(currentTime);
                break;
            case R.id.ll_date:
                showMonthDialog();
                break;
        }
    }

    private void showMonthDialog() {
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (monthDialog == null) {
            // Opens at the current date and allows the range from AppUtils' start date up to now.
            monthDialog = DialogHelper.showTimePicker(mContext, Calendar.getInstance(), AppUtils.getStartDateCalendar(), Calendar.getInstance(), 3, new OnTimePickerListener() {
                @Override
                public void onDismiss() {
                    initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                    // Reloads whatever currentTime holds on dismiss, so closing without picking
                    // still reloads the current month.
                    sleepMonthBarChart.reloadData(currentTime);
                }

                @Override
                public void onTimeSelect(Date date, String year, String month, String day) {
                    // currentTime and the month start change at once, but the data reload waits
                    // for onDismiss.
                    currentTime = DateUtils.getMonthForDayTime(date.getTime(), DateUtils.getMonth(date.getTime()));
                    sleepMonthBarChart.setMonthStart(currentTime);
                    tv_month.setText(DateUtils.formatDataTime(date.getTime(), "yyyy-MM"));
                }
            });
        }
        monthDialog.show();
    }

    @Override
    public void setDates(List<SleepDayDataTb> list) {
        // A null or empty list shows "-01" and zero totals; the visibility of tv_sleepTime is left
        // unchanged.
        if (list == null || list.size() <= 0) {
            tv_day.setText("-01");
            tv_sleepTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ").append(getString(R.string.Comment_Min)).toString());
            tv_sleepCountTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ").append(getString(R.string.Comment_Min)).toString());
            tv_reviveNumber.setText(new StringBuilder("0").append(getString(R.string.repetitions)).toString());
            tv_deepTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ").append(getString(R.string.Comment_Min)).toString());
            tv_shallTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ").append(getString(R.string.Comment_Min)).toString());
        } else {
            // The day suffix is taken from the first record in the list.
            tv_day.setText(new StringBuilder("-").append(DateUtils.getDay(list.get(0).getSleepDay() * 1000L)).toString());
            tv_sleepTime.setVisibility(View.VISIBLE);
            countSleepTime = 0;
            countReviveTimes = 0;
            countDeepTime = 0;
            countLightTime = 0;
            // Example: records with deep 120 and light 300, and with deep 60 and light 240, give
            // countSleepTime 720, countDeepTime 180 and countLightTime 540.
            for (int i = 0; i < list.size(); i++) {
                countSleepTime += list.get(i).getDeepTime() + list.get(i).getLightTime();
                countReviveTimes += list.get(i).getRevivetimes();
                countDeepTime += list.get(i).getDeepTime();
                countLightTime += list.get(i).getLightTime();
            }
            // tv_sleepTime is made visible but not given text here; only onCharData fills it for
            // the selected day.
            int[] totalHourMin = TimeUtil.getHourAndMin(countSleepTime);
            tv_sleepCountTime.setText(totalHourMin[0] + " " + getString(R.string.Comment_Hour) + " " + totalHourMin[1] + " " + getString(R.string.Comment_Min));
            tv_reviveNumber.setText(countReviveTimes + getString(R.string.repetitions));

            int[] deep = TimeUtil.getHourAndMin(countDeepTime);
            tv_deepTime.setText(deep[0] + " " + getString(R.string.Comment_Hour) + " " + deep[1] + " " + getString(R.string.Comment_Min));
            int[] shat = TimeUtil.getHourAndMin(countLightTime);
            tv_shallTime.setText(shat[0] + " " + getString(R.string.Comment_Hour) + " " + shat[1] + " " + getString(R.string.Comment_Min));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the page becomes visible. Dark mode gets light status-bar text and light
        // mode gets dark text.
        if (isVisibleToUser) {
            if (DarkModeUtils.isDarkMode(mContext))
                setStatusBarDarkFont(false);
            else
                setStatusBarDarkFont(true);
        }
    }

    @Override
    public void onCharData(SleepDayDataTb data) {
        // A null day writes zero sleep time but leaves tv_day showing the previous day.
        if (data != null) {
            tv_sleepTime.setVisibility(View.VISIBLE);
            tv_day.setText(new StringBuilder("-").append(DateUtils.getDay(data.getSleepDay() * 1000L)).toString());
            // Deep and light time are added, then split into an hours and minutes pair by
            // TimeUtil.
            int[] hourMin = TimeUtil.getHourAndMin(data.getDeepTime() + data.getLightTime());
            hm = hourMin;
            tv_sleepTime.setText(hourMin[0] + " " + getString(R.string.Comment_Hour) + " " + hourMin[1] + " " + getString(R.string.Comment_Min));
        } else
            tv_sleepTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ").append(getString(R.string.Comment_Min)).toString());
    }
}
