/*
 * Shows a month calendar marked with menstrual stage data and a label describing the selected day.
 * The stage info comes from the launching intent's "BEAN" extra in initExtras, and initViews hands
 * it to the presenter. An observer on the model's menstrualData LiveData applies each published
 * map, keyed by date string, as calendar marks and labels today. Month changes, day selections and
 * the right title action then update the date text and label, or scroll back to today.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.model.MenstrualCalendarModel;
import com.pelbeto.coolwear.mvp.presenter.MenstrualCalendarPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMenstrualCalendarView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.Map;

public class MenstrualCalendarActivity extends MultipleActivity implements IMenstrualCalendarView {
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    /**
     * Read from the "BEAN" intent extra in initExtras and passed to the presenter in initViews; it
     * is null when the extra is absent.
     */
    public K6_DATA_TYPE_WOMAN_STAGE_INFO k6_data_type_woman_stage_info;
    @Override
    public BasePresenter createPresenter() {
        return new MenstrualCalendarPresenter(MenstrualCalendarActivity.this);
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {


        // Reads from the activity's own intent rather than from the bundle parameter, so the
        // bundle's contents are not used here.
        k6_data_type_woman_stage_info= (K6_DATA_TYPE_WOMAN_STAGE_INFO) getIntent().getSerializableExtra("BEAN");
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    /**
     * Static wrapper around the private setLabel, called from the anonymous listeners below with
     * the activity passed explicitly.
     */
    public static void updateLabel(MenstrualCalendarActivity menstrualCalendarActivity,String label){
        menstrualCalendarActivity.setLabel(label);
    }

    private void setLabel(String label) {
        tvLabel.setText(label);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);


        setCenterText(WordUtil.getString(R.string.menstrual_calendar));
        setRightText(getResources().getString(R.string.CE_Today),0,0);
        ((MenstrualCalendarPresenter)presenter).setMenstrualData(k6_data_type_woman_stage_info);
        // Shows today's date before the user selects anything.
        tvDate.setText(DateUtils.areaDateFormat(System.currentTimeMillis()));
        ((MenstrualCalendarModel)((MenstrualCalendarPresenter)presenter).menstrualCalendarModel).menstrualData.observe(this, new Observer<Map<String, Calendar>>() {
            @Override
            public void onChanged(Map<String, Calendar> stringCalendarMap) {
                //日历设置标记
                calendarView.setSchemeDate(stringCalendarMap);
                // Map keys are eight-digit year-month-day strings, so today's entry is found by
                // formatting the current time as yyyyMMdd; its scheme text becomes the label, and
                // without an entry the label falls back to the safe period text.
                if (stringCalendarMap.get(DateUtils.formatDataTime(System.currentTimeMillis(),"yyyyMMdd"))!=null){
                    updateLabel(MenstrualCalendarActivity.this,stringCalendarMap.get(DateUtils.formatDataTime(System.currentTimeMillis(),"yyyyMMdd")).getScheme());
                } else {
                    updateLabel(MenstrualCalendarActivity.this,getResources().getString(R.string.safe_period));
                }
            }
        });


        //日历月份改变
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Italian-language systems get month before year; the month is shown as received
                // with no zero padding, so month 3 prints as "3-" followed by the year.
                if(SystemUtils.getSystemLanguage().contains("it")){
                    tvDate.setText( month+"-" + year);
                }else{
                    tvDate.setText( year+"-" + month);
                }

            }
        });

        //日历选择
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A null selection is ignored, leaving the label and date text unchanged.
                if (calendar == null) {
                    return;
                }
                // TextUtils.isEmpty treats null and empty alike, so any day without scheme text is
                // labelled as safe period.
                if (!TextUtils.isEmpty(calendar.getScheme())) {
                    updateLabel(MenstrualCalendarActivity.this,calendar.getScheme());
                } else {
                    updateLabel(MenstrualCalendarActivity.this,getResources().getString(R.string.safe_period));
                }
                tvDate.setText(DateUtils.areaDateFormat(calendar.getTimeInMillis()));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menstrualcalendar;
    }

    @Override
    public void onRightClick(View view) {
        // Hides the keyboard before jumping, then scrolls the calendar to today's year, month and
        // day with the smooth-scroll flag set.
        SystemUtils.hideKeyboardSafe(activityContext);
        calendarView.scrollToCalendar(DateUtils.getYear(System.currentTimeMillis()),DateUtils.getMonth(System.currentTimeMillis()),DateUtils.getDay(System.currentTimeMillis()),true);
    }
}
