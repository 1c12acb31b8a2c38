/*
 * Shows one night's sleep record. The calendar selector and the date picker choose a day, the
 * presenter is asked for that day's sleep data as a start time in seconds, and it answers through
 * setSleepData, which fills the chart and the text summary. initData links the gesture roll view
 * and the sleep chart to each other, then asks for the current sleep day. The date picker dialog
 * is built on first use and reused afterwards. The navigation bar is hidden while the picker is
 * open and shown again when it is dismissed.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.bigkoo.pickerview.view.TimePickerView;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnTimePickerListener;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.SleepDayPresenter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISleepDayView;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.pelbeto.coolwear.widget.SleepDataView;
import com.gyf.immersionbar.BarHide;
import com.necer.calendar.WeekCalendar;

import java.util.Calendar;
import java.util.Date;

/**
 * 睡眠单日数据
 *
 */
public class SleepDayFragment extends MultipleFragment implements ISleepDayView {

    /**
     * Draws the sleep record passed to setData, including null, and is paired with gestureRollView
     * in initData.
     */
    @BindView(R.id.sleep_data_view)
    public SleepDataView sleepView;


    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.weekCalendar)
    public WeekCalendar weekCalendar;

    @BindView(R.id.tv_sleepCountTime)
    public TextView tv_sleepCountTime;
    @BindView(R.id.tv_reviveNumber)
    public TextView tv_reviveNumber;
    @BindView(R.id.tv_deepTime)
    public TextView tv_deepTime;
    @BindView(R.id.tv_shallTime)
    public TextView tv_shallTime;
    @BindView(R.id.tv_startTime)
    public TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    public TextView tv_endTime;
    @BindView(R.id.tv_topCountTime)
    public TextView tv_topCountTime;
    @BindView(R.id.gestureRollView)
    public GestureRollView gestureRollView;
    @BindView(R.id.csv_calender)
    public CalenderSelectorView csv_calender;
    @BindView(R.id.tv_reviveDuration)
    public TextView tv_reviveDuration;

    /**
     * Null until showDateDialog first runs; after that the same picker instance is shown on every
     * later open.
     */
    public TimePickerView datePicker;

    @Override
    public BaseFmPresenter createPresenter() {
        // mPresenter is cast to SleepDayPresenter in initData and in the calendar listener, so a
        // presenter of another type would fail those casts with ClassCastException.
        return new SleepDayPresenter<>(this);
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
        return R.layout.fragment_sleepday;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Listeners are installed before the first data request. That request divides the
        // millisecond sleep-day start from TimeUtil by 1000, because getSleepData takes seconds.
        initCalendar();
        gestureRollView.setSleepView(sleepView);
        // The two widgets hold references to each other, so both setters must run before data
        // arrives.
        sleepView.setGestureRollView(gestureRollView);

        ((SleepDayPresenter) mPresenter).getSleepData(TimeUtil.getNowLongDaySleepTimeStart() / 1000);
    }

    private void initCalendar() {
        // The position and otherTimeMillis arguments are ignored. The request starts 4 hours
        // (14400 s) before the chosen day: for a timeMillis of 86,400,000 ms the presenter gets
        // 86400 − 14400 = 72000 s.
        csv_calender.setListener(new CalenderSelectorView.OnValueChangeListener() {
            @Override
            public void onChange(int position, long timeMillis, long otherTimeMillis) {
                ((SleepDayPresenter) mPresenter).getSleepData(timeMillis / 1000 - +4 * 60 * 60);
            }
        });
        // Tapping the selector's date opens the same picker as the ll_data row.
        csv_calender.setOnSelectDateListener(new CalenderSelectorView.OnSelectDateListener() {
            @Override
            public void onSelectDate() {
                showDateDialog();
            }
        });

    }

    /**
     * The previous and next buttons only page the week calendar; this handler issues no data
     * request of its own.
     */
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

    private void showDateDialog() {
        // The navigation bar stays hidden until onDismiss restores the bars.
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (datePicker == null) {
            // Starts at the current date and is limited to the range from AppUtils' start date up
            // to now.
            datePicker = DialogHelper.showTimePicker(mContext, Calendar.getInstance(), AppUtils.getStartDateCalendar(), Calendar.getInstance(), 1, new OnTimePickerListener() {
                @Override
                public void onDismiss() {
                    initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                }

                @Override
                public void onTimeSelect(Date date, String year, String month, String day) {
                    Calendar calendar = Calendar.getInstance();
                    // The picker's month is 1-based and Calendar months are 0-based, so "3"
                    // becomes 2. The time of day stays at the current clock, because only year,
                    // month and day are set.
                    calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

                    // Hands the chosen day to the calendar selector as milliseconds.
                    csv_calender.updateTime(calendar.getTimeInMillis());
                }
            });
        }
        datePicker.show();
    }

    @Override
    public void setSleepData(SleepDataTb sleepDataTb) {
        // The chart and the text are updated even for null, so an empty day resets both to zero.
        // Only the gesture labels below need a record.
        sleepView.setData(sleepDataTb);
        upSleepDataText(sleepDataTb);
        if (sleepDataTb == null)
            return;
        // Start and end are stored in seconds. Multiplying by the long 1000L keeps the millisecond
        // value from overflowing int before it is formatted as HH:mm.
        gestureRollView.setSleepDate(DateUtils.formatDataTime(sleepDataTb.getStartTime() * 1000L, "HH:mm"),
                DateUtils.formatDataTime(sleepDataTb.getEndTime() * 1000L, "HH:mm"));
    }

    private void upSleepDataText(SleepDataTb sleepDataTb) {
        if (sleepDataTb != null) {
            // TimeUtil returns an array of hours at index 0 and minutes at index 1. The same
            // deep-plus-light total fills both the summary text and the top text.
            int[] total = TimeUtil.getHourAndMin(sleepDataTb.getDeepTime() + sleepDataTb.getLightTime());
            tv_sleepCountTime.setText(total[0] + " " + getString(R.string.Comment_Hour) + " " + total[1] + " " + getString(R.string.Comment_Min));
            tv_topCountTime.setText(total[0] + " " + getString(R.string.Comment_Hour) + " " + total[1] + " " + getString(R.string.Comment_Min));
            int[] deep = TimeUtil.getHourAndMin(sleepDataTb.getDeepTime());
            tv_deepTime.setText(deep[0] + " " + getString(R.string.Comment_Hour) + " " + deep[1] + " " + getString(R.string.Comment_Min));
            int[] shat = TimeUtil.getHourAndMin(sleepDataTb.getLightTime());
            tv_shallTime.setText(shat[0] + " " + getString(R.string.Comment_Hour) + " " + shat[1] + " " + getString(R.string.Comment_Min));
            // The count is joined to the repetitions string with no space between them.
            tv_reviveNumber.setText(sleepDataTb.getRevivetimes() + getString(R.string.repetitions));
            try {
                // main treats the awakening duration times 60 as seconds. Duration 0 gives main 0,
                // which shows "0" with seconds. Duration 1 gives main 60, which shows 1 minute.
                // Duration exactly 60 takes the fixed "1" minute branch. Duration 75 gives main
                // 4500, which shows 4500/3600 = 1 hour and 75 % 60 = 15 minutes.
                int main = sleepDataTb.getAwakeningDuration() * 60;
                if (main < 60) {
                    tv_reviveDuration.setText(sleepDataTb.getAwakeningDuration() + getString(R.string.second));
                } else if (sleepDataTb.getAwakeningDuration() == 60) {
                    tv_reviveDuration.setText("1" + getString(R.string.Comment_Min));
                } else if (main < 3600) {
                    tv_reviveDuration.setText((main / 60) + getString(R.string.Comment_Min));
                } else {
                    tv_reviveDuration.setText((main / 60 / 60) + getString(R.string.hour) + (main / 60 % 60) + getString(R.string.Comment_Min));
                }
            } catch (Exception e) {
                // Any exception only prints a stack trace and leaves tv_reviveDuration with its
                // previous text.
                e.printStackTrace();
            }

            tv_startTime.setText(DateUtils.formatDataTime(sleepDataTb.getStartTime() * 1000L, "HH:mm"));
            tv_endTime.setText(DateUtils.formatDataTime(sleepDataTb.getEndTime() * 1000L, "HH:mm"));
        } else {
            // With no record, every field is reset: durations to 0 hours 0 minutes, revive count
            // to 0, start and end to "00:00".
            tv_sleepCountTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ").append(getString(R.string.Comment_Min)).toString());
            tv_topCountTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ").append(getString(R.string.Comment_Min)).toString());
            tv_reviveNumber.setText(new StringBuilder("0").append(getString(R.string.repetitions)).toString());
            tv_reviveDuration.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ").append(getString(R.string.Comment_Min)).toString());
            tv_deepTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ").append(getString(R.string.Comment_Min)).toString());
            tv_shallTime.setText(new StringBuilder("0 ").append(getString(R.string.Comment_Hour)).append(" 0 ").append(getString(R.string.Comment_Min)).toString());
            tv_startTime.setText("00:00");
            tv_endTime.setText("00:00");
        }
    }
}
