/*
 * Shows one week of sleep data as a bar chart, with totals for the week and the figure for a
 * selected day. initView builds a SleepWeekBarChart over the bar chart and roll view, with this
 * fragment as its listener; the chart keeps the week start that arrow navigation reads. Clicking
 * the previous or next arrow, or picking a date in the dialog, sets startTime and calls
 * setWeekDate, which relabels the range and reloads the chart. Week records arrive through
 * setDataList for the totals, and a single day's record arrives through onCharData for the top
 * label.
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
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.SleepWeekPresenter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISleepWeekView;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.SleepWeekBarChart;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;
import com.gyf.immersionbar.BarHide;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SleepWeekFragment extends MultipleFragment implements
  ISleepWeekView, SleepWeekBarChart.SleepWeekDataListener<SleepDayDataTb> {
  @BindView(R.id.bc_sleep)
  public BarChart bc_sleep;
  @BindView(R.id.tv_sleep)
  public TextView tv_sleep;
  @BindView(R.id.gestureRollView)
  public GestureRollView gestureRollView;
  @BindView(R.id.tv_timerange)
  public TextView tv_timerange;
  @BindView(R.id.tv_date)
  public TextView tv_date;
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
   * 开始时间
   */
  public long startTime;
  /**
   * 结束时间
   */
  public long endTime;
  /**
   * Holds the week start on display; iv_pre and iv_next step from its getWeekStart, so setWeekDate
   * must keep it updated.
   */
  public SleepWeekBarChart sleepWeekBarChart;
  /**
   * 选择时间对话框
   */
  public TimePickerView datePicker;
  /**
   * 睡眠总时长
   */
  public int countSleepTime;
  /**
   *睡眠总复醒次数
   */
  public int countReviveTimes;
  /**
   *睡眠总深睡时间
   */
  public int countDeepTime;
  /**
   *睡眠总浅睡时间
   */
  public int countLightTime;
  /**
   *睡眠总时间小时分钟数组
   */
  public int[] hm;

 @Override
 public int getLayoutId() {
   return R.layout.fragment_sleepweek;
 }

  @Override
  public BaseFmPresenter createPresenter() {
    return new SleepWeekPresenter<>(SleepWeekFragment.this);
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
    ll_record.setVisibility(View.GONE);
    rl_duration.setVisibility(View.GONE);
    //设置基础数据
     sleepWeekBarChart = new SleepWeekBarChart(mContext, bc_sleep, gestureRollView, this);
    startTime = sleepWeekBarChart.getWeekStart();
    // Six days in milliseconds (518,400,000, within int range) is added so the label spans the
    // week's first to last day, seven days inclusive.
    endTime = sleepWeekBarChart.getWeekStart() + 6 * 24 * 3600 * 1000;
    // When DateUtils.getDateFormat() is 0, both ends use "MM/dd"; otherwise both use "dd/MM". The
    // two conditions are written inversely but pick the same pattern.
    tv_timerange.setText(DateUtils.formatDataTime(sleepWeekBarChart.getWeekStart(),
       DateUtils.getDateFormat() == 0 ? "MM/dd" : "dd/MM") + "~" +
      DateUtils.formatDataTime(endTime, DateUtils.getDateFormat() != 0 ? "dd/MM" : "MM/dd"));
    // The day label shows today until a bar is selected or an arrow is used.
    tv_date.setText(DateUtils.areaDateFormat(System.currentTimeMillis()));
  }

  @Override
  public void setDataList(List<SleepDayDataTb> list) {
      // A null or empty list takes the else branch, which writes zero text to every label.
      if (list != null && list.size() > 0) {
        tv_sleep.setVisibility(View.VISIBLE);
        // The totals are reset first, so each new list replaces the previous figures instead of
        // adding to them.
        countSleepTime = 0;
        countReviveTimes = 0;
        countDeepTime = 0;
        countLightTime = 0;
        // Example: records with deep 120, light 200, revive 1 and deep 90, light 150, revive 2
        // give countSleepTime 560, countReviveTimes 3, countDeepTime 210 and countLightTime 350.
        for (int i = 0; i < list.size(); i++) {
          //计算睡眠总时长
          countSleepTime += list.get(i).getDeepTime() + list.get(i).getLightTime();
          //计算总复醒次数
          countReviveTimes += list.get(i).getRevivetimes();
          //计算深睡总时长
          countDeepTime += list.get(i).getDeepTime();
          //计算浅睡总时长
          countLightTime += list.get(i).getLightTime();
        }
        // Index 0 holds hours and index 1 holds minutes, matching the Comment_Hour and Comment_Min
        // labels.
        int[] hourAndMin = TimeUtil.getHourAndMin(countSleepTime);
        tv_sleepCountTime.setText(hourAndMin[0] + " " + getString(R.string.Comment_Hour) + " " + hourAndMin[1] + " "
                        + getString(R.string.Comment_Min));
        tv_reviveNumber.setText(countReviveTimes + getString(R.string.repetitions));
        hourAndMin = TimeUtil.getHourAndMin(countDeepTime);
        tv_deepTime.setText(hourAndMin[0] + " " + getString(R.string.Comment_Hour) + " " + hourAndMin[1] + " "
                        + getString(R.string.Comment_Min));
        hourAndMin = TimeUtil.getHourAndMin(countLightTime);
        tv_shallTime.setText(hourAndMin[0] + " " + getString(R.string.Comment_Hour) + " " + hourAndMin[1] + " "
                        + getString(R.string.Comment_Min));
      } else {
                // All five labels get the same zero-hour, zero-minute form, or a zero count for
                // revivals.
                tv_sleep.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ")
                        .append(getString(R.string.Comment_Min)).toString());
                tv_sleepCountTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ")
                        .append(getString(R.string.Comment_Min)).toString());
                tv_reviveNumber.setText(new StringBuilder("0").append(getString(R.string.repetitions)).toString());
                tv_deepTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ")
                        .append(getString(R.string.Comment_Min)).toString());
                tv_shallTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ")
                        .append(getString(R.string.Comment_Min)).toString());
      }
  }
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // When the fragment becomes visible, the status bar font is set light in dark mode and dark
    // otherwise, so it contrasts with the background.
    if (isVisibleToUser) {
      if (DarkModeUtils.isDarkMode(mContext)) {
        setStatusBarDarkFont(false);
      } else {
        setStatusBarDarkFont(true);
      }
    }
  }

  /**
   * Receives the day chosen on the chart, or null, and shows that day's date and its combined deep
   * and light sleep.
   */
  public void onCharData(SleepDayDataTb entry) {
    if (entry != null) {
      tv_sleep.setVisibility(View.VISIBLE);
      // getSleepDay is turned into milliseconds; multiplying by 1000L makes the product a long, so
      // it cannot overflow int.
      tv_date.setText(DateUtils.areaDateFormat(entry.getSleepDay() * 1000L));
      int deepTime = entry.getDeepTime();
      int lightTime = entry.getLightTime();
      // This local countSleepTime shadows the weekly total field, which this method leaves
      // unchanged.
      int countSleepTime = deepTime + lightTime;
      hm = TimeUtil.getHourAndMin(countSleepTime);
      tv_sleep.setText(hm[0] + " " + getString(R.string.Comment_Hour) + " " + hm[1] + " "
                      + getString(R.string.Comment_Min));
    } else {
      tv_sleep.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ")
                      .append(getString(R.string.Comment_Min)).toString());
    }
  }
  /**
   * Both ll_week and tv_timerange open the picker; the arrow cases move exactly seven days from
   * the chart's stored week start.
   */
  @OnClick({R.id.tv_timerange, R.id.iv_pre, R.id.iv_next, R.id.ll_week})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_week:
      case R.id.tv_timerange:
        showDateDialog();
        break;
      case R.id.iv_pre:
        // 7 * 24 * 3600 * 1000 is 604,800,000 ms, still within int range before it is added to the
        // long.
        startTime = sleepWeekBarChart.getWeekStart() - 7 * 24 * 3600 * 1000;
        setWeekDate(startTime);
        tv_date.setText(DateUtils.areaDateFormat(startTime));
        break;
      case R.id.iv_next:
        // Refuses to move forward when the next week would start after now, so the chart never
        // reaches a week that has not begun.
        if (sleepWeekBarChart.getWeekStart() + 7 * 24 * 3600 * 1000 > System.currentTimeMillis()) {
          return;
        }
        startTime = sleepWeekBarChart.getWeekStart() + 7 * 24 * 3600 * 1000;
        setWeekDate(startTime);
        tv_date.setText(DateUtils.areaDateFormat(startTime));
        break;
      default:
        break;
    }
  }
  /**
   * 周历点击效果显示
   */
  private void showDateDialog() {
    // Hides the navigation bar while the picker is open; onDismiss shows it again.
    initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
    if (datePicker == null) {
      datePicker =
              DialogHelper.showTimePicker(mContext, Calendar.getInstance(), AppUtils.getStartDateCalendar(),
                              Calendar.getInstance(), 1, new OnTimePickerListener() {
                @Override
                public void onTimeSelect(Date date, String tag1, String tag2, String tag3) {
                  // The chosen date is passed through TimeEnum.WEEK.long2longStart before it
                  // becomes startTime.
                  startTime = TimeEnum.WEEK.long2longStart(date.getTime());
                  setWeekDate(startTime);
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
   * Updates the range label and the chart for a new week; callers assign startTime themselves.
   */
  private void setWeekDate(long weekStart) {
    endTime = weekStart + 6 * 24 * 3600 * 1000;
    tv_timerange.setText(DateUtils.formatDataTime(weekStart,
     DateUtils.getDateFormat() == 0 ? "MM/dd" : "dd/MM") + "~" +
             DateUtils.formatDataTime(endTime, DateUtils.getDateFormat() != 0 ? "dd/MM" : "MM/dd"));
    // Storing the start before reloadData keeps getWeekStart in step for the next arrow click.
    sleepWeekBarChart.setWeekStart(weekStart);
    sleepWeekBarChart.reloadData(weekStart);
  }
}
