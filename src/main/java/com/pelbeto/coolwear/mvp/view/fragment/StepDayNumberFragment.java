/*
 * Shows one day of step data: a half-hour bar chart drawn by StepDayBarChartUtils, the day's
 * steps, active time, distance and calories, and progress toward the step goal. The views are
 * bound by annotation. initData sets the date text, the goal text and which progress bar the theme
 * shows, then creates the chart helper. The date text, the slot text and the helper all follow the
 * day chosen in the selector, either by swiping it or through the date picker, whose pick is
 * passed on to the selector. sendData fills the totals and onCharData fills the text for a tapped
 * bar.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.StepDayNumberPresenter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepDayNumberView;
import com.pelbeto.coolwear.room.table.DevSportTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.StepDayBarChartUtils;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;
import com.gyf.immersionbar.BarHide;
import com.necer.calendar.WeekCalendar;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of steps: half-hour bars with the tapped slot's steps, and the day's totals against the
 * step goal. The day comes from the date selector (today at first).
 */
public class StepDayNumberFragment extends MultipleFragment implements IStepDayNumberView, StepDayBarChartUtils.DataListener<DevSportTb> {

    @BindView(R.id.bc_step)
    public BarChart bc_step;
    @BindView(R.id.weekCalendar)
    public WeekCalendar weekCalendar;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_step)
    public TextView tv_step;
    @BindView(R.id.tv_stepTime)
    public TextView tv_stepTime;
    @BindView(R.id.tv_calorie)
    public TextView tv_calorie;
    @BindView(R.id.tv_distance)
    public TextView tv_distance;
    @BindView(R.id.tv_distanceUnit)
    public TextView tv_distanceUnit;
    @BindView(R.id.tv_stepCount)
    public TextView tv_stepCount;
    @BindView(R.id.tv_sportTime)
    public TextView tv_sportTime;
    @BindView(R.id.tv_targetValue)
    public TextView tv_targetValue;
    @BindView(R.id.tv_percent)
    public TextView tv_percent;
    @BindView(R.id.pb_percentage)
    public ProgressBar pb_percentage;
    @BindView(R.id.pb_percentage2)
    public ProgressBar pb_percentage2;
    @BindView(R.id.pb_percentage3)
    public ProgressBar pb_percentage3;
    @BindView(R.id.tv_unitCal)
    public TextView tv_unitCal;
    @BindView(R.id.gestureRollView)
    public GestureRollView gestureRollView;
    @BindView(R.id.ll_rootDate)
    public LinearLayout ll_rootDate;
    @BindView(R.id.csv_calender)
    public CalenderSelectorView csv_calender;

    public StepDayBarChartUtils stepDayBarChartUtils;
    /**
     * Null until the date dialog first opens, and reused on every later open.
     */
    public TimePickerView datePicker;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stepdaynumber;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new StepDayNumberPresenter<>(this);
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
        // Uses the same yyyy-MM-dd pattern as the selector's change handler, so the date text
        // looks the same before and after a change.
        tv_date.setText(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        // The goal is read once here, while sendData reads it again for each percentage. A changed
        // goal therefore shows in the percent and bars at once, but in this text only when
        // initData runs again.
        tv_targetValue.setText(WordUtil.getString(R.string.target) + ":" + CEBlueSharedPreference.getTargetStep());
        // The same theme rule as the week page: theme 1 shows the second bar, 3 the third, the
        // others the first.
        int theme = ThemeStyleUtils.getThemeValue();
        pb_percentage.setVisibility(theme == 1 || theme == 3 ? View.GONE : View.VISIBLE);
        pb_percentage2.setVisibility(theme == 1 ? View.VISIBLE : View.GONE);
        pb_percentage3.setVisibility(theme == 3 ? View.VISIBLE : View.GONE);
        // The helper loads today at once and reports through sendData and onCharData.
        stepDayBarChartUtils = new StepDayBarChartUtils(mContext, TimeEnum.DAY, bc_step, this, gestureRollView);
        csv_calender.setListener(new CalenderSelectorView.OnValueChangeListener() {
            @Override
            public void onChange(int position, long startTime, long endTime) {
                // The date text follows startTime. The slot text from an earlier tap is cleared
                // because it belonged to the previous day.
                tv_date.setText(DateUtils.formatDataTime(startTime, "yyyy-MM-dd"));
                tv_stepTime.setText("");
                // Reloads the chart for the day beginning at startTime, and the totals follow
                // through sendData.
                stepDayBarChartUtils.reloadDayData(startTime);
            }
        });
        csv_calender.setOnSelectDateListener(new CalenderSelectorView.OnSelectDateListener() {
            @Override
            public void onSelectDate() {
                showDateDialog();
            }
        });
    }

    @OnClick({R.id.iv_dateFront, R.id.iv_dateNext, R.id.ll_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dateFront:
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

    /**
     * The picker is built once and reused; a picked day goes to the selector, which reloads.
     */
    private void showDateDialog() {
        // Hides the navigation bar while the picker is shown; onDismiss brings the bars back.
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (datePicker == null) {
            // The picker opens on today and its range runs from AppUtils' start date up to now, so
            // days after today cannot be picked.
            datePicker = DialogHelper.showTimePicker(mContext, Calendar.getInstance(), AppUtils.getStartDateCalendar(),
                    Calendar.getInstance(), 1, new OnTimePickerListener() {
                        @Override
                        public void onDismiss() {
                            initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                        }

                        @Override
                        public void onTimeSelect(Date date, String year, String month, String day) {
                            Calendar calendar = Calendar.getInstance();
                            // The picker gives a 1-based month as text, while Calendar months are
                            // 0-based: "3" becomes 2. Only the date fields are set, so the time of
                            // day stays the current one.
                            calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                            csv_calender.updateTime(calendar.getTimeInMillis());
                        }
                    });
        }
        datePicker.show();
    }

    /**
     * The day's last record holds the day's running totals; null (no records) shows zeros.
     */
    @Override
    public void sendData(DevSportTb detailTb) {
        // Each value falls back to 0 when no record came.
        int steps = detailTb == null ? 0 : detailTb.getWalkSteps();
        int duration = detailTb == null ? 0 : detailTb.getDuration();
        tv_stepCount.setText(steps + " " + getString(R.string.steps));
        tv_step.setText(steps + WordUtil.getString(R.string.steps));
        // The duration is treated as seconds. For example, 5430 gives 5430/60/60 = 1 hour and
        // 5430/60%60 = 30 minutes.
        tv_sportTime.setText(duration / 60 / 60 + " " + getString(R.string.Comment_Hour) + " "
                + duration / 60 % 60 + " " + getString(R.string.Comment_Min));
        tv_distance.setText(StringUtils.tranStr(UnitUtil.getDistance(detailTb == null ? 0 : detailTb.getDistance())));
        tv_distanceUnit.setText(UnitUtil.getDistanceUnit());
        tv_calorie.setText(StringUtils.tranK2(detailTb == null ? 0 : detailTb.getCalories()));
        tv_unitCal.setText(WordUtil.getString(R.string.Comment_CalorieBig));
        // The ratio keeps four decimal places before it is scaled. For example, 7500 of 10000
        // steps gives 0.75, times 100, shown as 75.0%.
        tv_percent.setText(ArithUtil.mul(ArithUtil.div(steps, CEBlueSharedPreference.getTargetStep(), 4), 100.0) + "%");
        // The bars use the ratio at two decimal places, so 7500 of 10000 gives progress 75. Above
        // the goal the value passes 100, and ProgressBar shows it as full because it caps progress
        // at its maximum.
        int progress = (int) ArithUtil.mul(ArithUtil.div(steps, CEBlueSharedPreference.getTargetStep(), 2), 100.0);
        // All three bars get the value, so the one the theme shows is always current.
        pb_percentage.setProgress(progress);
        pb_percentage2.setProgress(progress);
        pb_percentage3.setProgress(progress);
    }

    /**
     * A tapped bar: its half-hour range and its steps.
     */
    @Override
    public void onCharData(String step, int number) {
        // Only the single-slot texts change here; the day totals set by sendData stay as they are.
        tv_stepTime.setText(step);
        tv_step.setText(number + WordUtil.getString(R.string.steps));
    }
}
