/*
 * Shows one day's body temperature readings, picked from a week calendar or a date picker, and
 * switches its labels between Celsius and Fahrenheit. initData fixes the display unit, fills the
 * scale labels, sets up the calendar and asks TempDayPresenter to load readings for currentTime.
 * The presenter answers through loadTemperature, which fills the latest reading, its time, the
 * range and the average. currentTime is the shared state: the calendar listener changes it, and
 * onResume, the load requests and the average lookups all read it, so every refresh uses the
 * selected day.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnTimePickerListener;
import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.TempDayPresenter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITempDayView;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.gyf.immersionbar.BarHide;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.WeekCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.text.util.TextHelpers;

import org.joda.time.LocalDate;

/**
 * 天组
 * <p>
 * 今天
 */

public class TempDayFragment extends MultipleFragment implements ITempDayView {

    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.weekCalendar)
    public WeekCalendar weekCalendar;

    @BindView(R.id.tv_temp)
    public TextView tv_temp;
    @BindView(R.id.tv_averageValue)
    public TextView tv_averageValue;
    @BindView(R.id.tv_tempRange)
    public TextView tv_tempRange;
    @BindView(R.id.tv_tempTime)
    public TextView tv_tempTime;
    @BindView(R.id.tv_unit)
    public TextView tv_unit;
    /**
     * The seven scale labels tv_one to tv_seven only get their text in initData, from the unit
     * setting read at that time.
     */
    @BindView(R.id.tv_one)
    public TextView tv_one;
    @BindView(R.id.tv_two)
    public TextView tv_two;
    @BindView(R.id.tv_three)
    public TextView tv_three;
    @BindView(R.id.tv_four)
    public TextView tv_four;
    @BindView(R.id.tv_five)
    public TextView tv_five;
    @BindView(R.id.tv_six)
    public TextView tv_six;
    @BindView(R.id.tv_seven)
    public TextView tv_seven;

    public TimePickerView datePicker;//日期选择器

    /**
     * Holds the selected day as epoch milliseconds. Both initial values are day starts: today's
     * start here, and Joda's LocalDate.toDate() (local midnight) in the calendar listener.
     */
    public long currentTime;//当前时间戳   默认展示当天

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
        return R.layout.fragment_tempday;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new TempDayPresenter<>(this);
    }

    /**
     * Runs once the views are bound. It sets the unit text before the first load so
     * loadTemperature has matching labels. It builds the calendar before the presenter call, so
     * the listener is already attached when the calendar jumps to today.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        //初始化时间
        tv_date.setText(DateUtils.areaDateFormat(System.currentTimeMillis()));
        // tv_date shows the current moment, but the query key is the start of today, so every load
        // for the same day uses the same timestamp.
        currentTime = DateUtils.getNowDateDayStart().getTime();

        //按温度单位设置显示
        if (SPUtils.getInt("YDUnitTemperatureKey", 0) == 0) {
            // A stored unit of 0, which is also the default when nothing is stored, means Celsius,
            // and the scale reads 34 to 40 in steps of one degree. Any other value falls to the
            // Fahrenheit branch.
            tv_unit.setText(WordUtil.getString(R.string.CE_unitCentigrade));
            TextHelpers.appendStringToView(R.string.CE_unitCentigrade, TextHelpers.newBuilderFromString("34"), tv_one);
            TextHelpers.appendStringToView(R.string.CE_unitCentigrade, TextHelpers.newBuilderFromString("35"), tv_two);
            TextHelpers.appendStringToView(R.string.CE_unitCentigrade, TextHelpers.newBuilderFromString("36"), tv_three);
            TextHelpers.appendStringToView(R.string.CE_unitCentigrade, TextHelpers.newBuilderFromString("37"), tv_four);
            TextHelpers.appendStringToView(R.string.CE_unitCentigrade, TextHelpers.newBuilderFromString("38"), tv_five);
            TextHelpers.appendStringToView(R.string.CE_unitCentigrade, TextHelpers.newBuilderFromString("39"), tv_six);
            TextHelpers.appendStringToView(R.string.CE_unitCentigrade, TextHelpers.newBuilderFromString("40"), tv_seven);
        } else {
            // These labels are the same 34–40 °C points in Fahrenheit with the decimals cut off,
            // e.g. 37 °C = 98.6 °F shown as 98 and 36 °C = 96.8 °F shown as 96.
            tv_unit.setText(WordUtil.getString(R.string.CE_unitFahrenheit));
            TextHelpers.appendStringToView(R.string.CE_unitFahrenheit, TextHelpers.newBuilderFromString("93"), tv_one);
            TextHelpers.appendStringToView(R.string.CE_unitFahrenheit, TextHelpers.newBuilderFromString("95"), tv_two);
            TextHelpers.appendStringToView(R.string.CE_unitFahrenheit, TextHelpers.newBuilderFromString("96"), tv_three);
            TextHelpers.appendStringToView(R.string.CE_unitFahrenheit, TextHelpers.newBuilderFromString("98"), tv_four);
            TextHelpers.appendStringToView(R.string.CE_unitFahrenheit, TextHelpers.newBuilderFromString("100"), tv_five);
            TextHelpers.appendStringToView(R.string.CE_unitFahrenheit, TextHelpers.newBuilderFromString("102"), tv_six);
            TextHelpers.appendStringToView(R.string.CE_unitFahrenheit, TextHelpers.newBuilderFromString("104"), tv_seven);
        }

        // The calendar must be set up before the first load. If its post-layout jump raises a
        // change event, the listener loads the same day a second time.
        initCalendar();

        //加载体温
        ((TempDayPresenter) presenter).loadTemperature(currentTime);//加载体温
    }


    /**
     * Styles the week calendar and limits paging to Constants.STARTDATE through today. It
     * registers the listener that turns a page or selection change into a new currentTime and a
     * reload. The jump to today is posted to the view's queue so it runs after the calendar is
     * laid out.
     */
    private void initCalendar() {
        //设置样式
        AppUtils.setWeekCalendarStyle(weekCalendar.getCalendarPainter());

        weekCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        //设置当前日期
        weekCalendar.setInitializeDate(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        // The end of the interval is today's date, so the user cannot page or jump into future
        // weeks.
        weekCalendar.setDateInterval(Constants.STARTDATE, DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                Logger.d("setOnCalendarChangedListener:::" + year + "年" + month + "月   当前页面选中 " + localDate);
                // The header follows the app's date order: 0 gives year-month, anything else gives
                // month-year. It shows only the page's year and month, not the selected day.
                if (AppUtils.getDateFormat() == 0) {
                    tv_date.setText(year + "-" + month);
                } else {
                    tv_date.setText(month + "-" + year);
                }
                // A page change can arrive without a selected day. Then currentTime keeps its old
                // value and nothing reloads.
                if (localDate != null) {
                    if (localDate.toDate() != null) {
                        currentTime = localDate.toDate().getTime();
                        ((TempDayPresenter) presenter).loadTemperature(currentTime);
                    }
                }
            }
        });

        //回到当前日期
        weekCalendar.post(() -> weekCalendar.jumpDate(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd")));
    }


    /**
     * The arrows page the week calendar back or forward; any resulting day change reaches the
     * presenter through the calendar listener. The date row opens the picker.
     */
    @OnClick({R.id.iv_dateFront, R.id.iv_dateNext, R.id.ll_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dateFront:
                weekCalendar.toLastPager();
                break;
            case R.id.ll_data:
                showDateDialog();
                break;
            case R.id.iv_dateNext:
                weekCalendar.toNextPager();
                break;
        }
    }


    /**
     * Hides the navigation bar while the picker is open, and the picker's onDismiss shows it
     * again. The picker's range runs from AppUtils' start date up to now.
     */
    private void showDateDialog() {

        //设置日期选择
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR); //全屏隐藏导航栏
        // The picker is built once and reused, so its range keeps the "now" from the first time it
        // was opened.
        if (datePicker == null) {//判断空
            Calendar calendarStart = AppUtils.getStartDateCalendar();
            datePicker = DialogHelper.showTimePicker(mContext, Calendar.getInstance(), calendarStart,
                    Calendar.getInstance(), 1, new OnTimePickerListener() {
                        @Override
                        public void onDismiss() {
                            initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                        }

                        @Override
                        public void onTimeSelect(Date date, String y, String m, String d) {
                            // The picker gives year, month and day as strings, which are parsed to
                            // ints for the calendar jump. If the jump changes the selection, the
                            // calendar listener updates currentTime and reloads.
                            weekCalendar.jumpDate(Integer.parseInt(y), Integer.parseInt(m), Integer.parseInt(d));//设置选中日期
                        }
                    });
        }
        datePicker.show();
    }


    /**
     * Presenter callback for the selected day. With readings, it fills all four views in the
     * current unit. With a null or empty list, it shows placeholders. The average comes from a
     * separate presenter call keyed by currentTime, not from this list.
     */
    @Override
    public void loadTemperature(List<TemperatureDataTb> temperatureDataTbList) {
        if (temperatureDataTbList != null && temperatureDataTbList.size() > 0) {
            //存在数据
            if (SPUtils.getInt("YDUnitTemperatureKey", 0) == 0) {
                //当前摄氏度单位
                tv_temp.setText(((TemperatureDataTb) TextHelpers.getAtReverseOffset(temperatureDataTbList, 1)).getTempValue() + "");
                // The latest value and its time are both read before sorting, so they depend on
                // the order the presenter delivered. After the sort, the same lookup could return
                // a different record.
                tv_tempTime.setText(DateUtils.formatDataTime(((TemperatureDataTb) TextHelpers.getAtReverseOffset(temperatureDataTbList, 1)).getMeasureTime(), "HH:mm"));
                // The sort changes the presenter's list in place and uses TemperatureDataTb's
                // natural order. The range then shows its first and last elements, e.g. sorted
                // values 36.2, 36.5, 37.1 give "36.2 - 37.1" with the unit after each.
                Collections.sort(temperatureDataTbList);
                tv_tempRange.setText(temperatureDataTbList.get(0).getTempValue() + WordUtil.getString(R.string.CE_unitCentigrade)
                        + " - "
                        + temperatureDataTbList.get(temperatureDataTbList.size() - 1).getTempValue() + WordUtil.getString(R.string.CE_unitCentigrade));

                //体温平均值
                tv_averageValue.setText(ArithUtil.keepFloatCount(((TempDayPresenter) presenter).getTempAverage(currentTime), 1)
                        + WordUtil.getString(R.string.CE_unitCentigrade));
            } else {
                //当前华氏度单位
                tv_temp.setText(((TemperatureDataTb) TextHelpers.getAtReverseOffset(temperatureDataTbList, 1)).getFahrenheitValue() + "");
                // Same order rule as the Celsius branch: the time is read before the sort below
                // rearranges the list.
                tv_tempTime.setText(DateUtils.formatDataTime(((TemperatureDataTb) TextHelpers.getAtReverseOffset(temperatureDataTbList, 1)).getMeasureTime(), "HH:mm"));
                Collections.sort(temperatureDataTbList);
                tv_tempRange.setText(temperatureDataTbList.get(0).getFahrenheitValue() + WordUtil.getString(R.string.CE_unitFahrenheit)
                        + " - "
                        + temperatureDataTbList.get(temperatureDataTbList.size() - 1).getFahrenheitValue() + WordUtil.getString(R.string.CE_unitFahrenheit));

                //体温平均值
                tv_averageValue.setText(ArithUtil.keepFloatCount(((TempDayPresenter) presenter).getFahrenheitAverage(currentTime), 1)
                        + WordUtil.getString(R.string.CE_unitFahrenheit));
            }
        } else {
            //不存在数据

            tv_temp.setText("--");
            // With no readings, the value and time show only "--". The range and average also get
            // the unit appended, so their layout matches a day with data.
            tv_tempTime.setText("--");

            if (SPUtils.getInt("YDUnitTemperatureKey", 0) == 0) {
                TextHelpers.appendStringToView(R.string.CE_unitCentigrade, TextHelpers.newBuilderFromString("--"), tv_tempRange);
                TextHelpers.appendStringToView(R.string.CE_unitCentigrade, TextHelpers.newBuilderFromString("--"), tv_averageValue);
            } else {
                TextHelpers.appendStringToView(R.string.CE_unitFahrenheit, TextHelpers.newBuilderFromString("--"), tv_tempRange);
                TextHelpers.appendStringToView(R.string.CE_unitFahrenheit, TextHelpers.newBuilderFromString("--"), tv_averageValue);
            }
        }

    }


    /**
     * Reloads the day held in currentTime rather than today, so returning to the screen keeps the
     * day the user picked.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((TempDayPresenter) presenter).loadTemperature(currentTime);//加载体温
    }

}
