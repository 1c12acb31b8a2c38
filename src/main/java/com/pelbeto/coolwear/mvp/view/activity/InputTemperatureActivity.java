/*
 * Lets the user enter a body temperature by hand, choosing its date and time. initViews reads the
 * stored unit preference and configures the ruler widget for Celsius or Fahrenheit. The ruler's
 * end callback updates tempValue. The date and time pickers update currentCalendar, the displayed
 * texts and measureTime. On confirm, onClick converts the reading so both a Celsius and a
 * Fahrenheit value exist, then passes them with measureTime to
 * InputTemperaturePresenter.addTemperature.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnTimePickerListener;
import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.MyRulerView;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.commonlib.widget.CustomItemView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.InputTemperaturePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IInputTemperatureView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.gyf.immersionbar.BarHide;

import java.util.Calendar;
import java.util.Date;

/**
 * 手动输入体温
 */
public class InputTemperatureActivity extends MultipleActivity implements IInputTemperatureView {
    //标题
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    /**
     * Row showing the chosen date; tapping it opens the date picker.
     */
    @BindView(R.id.civ_data)
    public CustomItemView civ_data;
    /**
     * Row showing the chosen time; tapping it opens the time picker. Picking a new date empties
     * this row.
     */
    @BindView(R.id.civ_time)
    public CustomItemView civ_time;
    @BindView(R.id.btn_sure)
    public StateButton btn_sure;
    @BindView(R.id.rulerView)
    public MyRulerView rulerView;

    //测量时间
    public long measureTime;
    //当前选择与最大日期
    public Calendar currentCalendar, endCalendar;

    /**
     * The date picker is built once and reused. The time picker is rebuilt on every tap.
     */
    public TimePickerView mDatePicker, mTimePicker;
    /**
     * The ruler's current value, in whichever unit tempType selects.
     */
    public float tempValue = 36.5f;
    /**
     * 0 means Celsius and 1 means Fahrenheit, taken from the "YDUnitTemperatureKey" preference.
     */
    public int tempType = 0;//0摄氏度 1华氏度
    public float fTempValue = 96f;

    @Override
    public BasePresenter createPresenter() {
        return new InputTemperaturePresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_input_temperature;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setTitleText(WordUtil.getString(R.string.manual_input));
        currentCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(System.currentTimeMillis());
        measureTime = System.currentTimeMillis();
        // Both rows start showing the current moment, matching the starting measureTime.
        civ_data.setInfoContent(DateUtils.areaDateFormat(System.currentTimeMillis()));
        civ_time.setInfoContent(DateUtils.formatDataTime(System.currentTimeMillis(), "HH:mm"));
        btn_sure.setNormalBackgroundColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        btn_sure.setPressedBackgroundColor(getResources().getColor(ThemeStyleUtils.getSureAlphaThemeStyle()));
        // A missing preference defaults to 0, so Celsius is used. Any other stored value switches
        // to Fahrenheit.
        if (SPUtils.getInt("YDUnitTemperatureKey", 0) == 0) {
            tempValue = 36.5f;
            rulerView.setUnit(WordUtil.getString(R.string.CE_unitCentigrade));
        } else {
            tempType = 1;
            tempValue = ArithUtil.getFahrenheit(tempValue);
            // In Fahrenheit mode the ruler's range and starting mark are the converted values of
            // 34, 42 and 36 Celsius. The range ends are truncated to int.
            rulerView.setMinScale((int) ArithUtil.getFahrenheit(34f));
            rulerView.setMaxScale((int) ArithUtil.getFahrenheit(42f));
            rulerView.setFirstScale(ArithUtil.getFahrenheit(36f));
            rulerView.setUnit(WordUtil.getString(R.string.CE_unitFahrenheit));
            // Logs the converted value of each whole degree from 34 to 40 Celsius, which is seven
            // entries. The loop changes no state.
            for (int i = 34; i <= 40; i++) {
                Logger.i("Fahrenheit=" + ArithUtil.getFahrenheit(i));
            }
        }
        // The ruler's starting mark becomes the initial reading, replacing the value set in either
        // branch above. Confirming without touching the ruler therefore sends that mark.
        tempValue = rulerView.getFirstScale();
        rulerView.invalidate();
        rulerView.setResultNumColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        rulerView.setLargeScaleColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        rulerView.setOnChooseResulterListener(new MyRulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String s) {
                Log.i("Coolwear-TAG", "onEndResult=" + s);
                if (!TextUtils.isEmpty(s)) {
                    // Float.parseFloat throws if the ruler reports text that is not a number. An
                    // empty string gives 0 instead.
                    tempValue = Float.parseFloat(s);
                } else {
                    tempValue = 0f;
                }
            }

            @Override
            public void onScrollResult(String s) {
                Log.i("Coolwear-TAG", "onScrollResult=" + s);
            }
        });
    }

    @Override
    @OnClick({R.id.civ_time, R.id.civ_data, R.id.btn_sure})
    public void onClick(View v) {
        // The base class handles the click first. Only the three ids below are acted on here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.civ_time:
                showTimePicker();
                break;
            case R.id.civ_data:
                showDatePicker();
                break;
            case R.id.btn_sure:
                // Both branches end with celsiusValue in Celsius and fTempValue in Fahrenheit kept to
                // one decimal. In Fahrenheit mode the Celsius value is derived from the already
                // rounded Fahrenheit value.
                float celsiusValue = tempValue;
                if (tempType == 0) {
                    // In Celsius mode tempValue is sent unchanged as Celsius, and the Fahrenheit
                    // value is computed from it and rounded.
                    fTempValue = ArithUtil.keepFloatCount(ArithUtil.getFahrenheit(tempValue), 1);
                } else {
                    fTempValue = ArithUtil.keepFloatCount(tempValue, 1);
                    celsiusValue = ArithUtil.keepFloatCount(ArithUtil.getCentigrade(fTempValue), 1);
                }
                ((InputTemperaturePresenter) presenter).addTemperature(celsiusValue, fTempValue, measureTime);
                break;
        }

    }


    /**
     * 显示日期选择
     */
    private void showDatePicker() {
        // The navigation bar is hidden while the picker is open. onDismiss shows it again.
        setImmersionBarHide(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (mDatePicker == null) {
            // The picker is bounded by AppUtils' start date and endCalendar. Mode 1 is the date
            // picker, and showTimePicker passes 2 for the time picker.
            mDatePicker = DialogHelper.showTimePicker(context, currentCalendar, AppUtils.getStartDateCalendar(), endCalendar, 1, new OnTimePickerListener() {
                @Override
                public void onTimeSelect(Date date, String date_str, String result_str, String string) {
                    currentCalendar.setTime(date);
                    civ_data.setInfoContent(DateUtils.areaDateFormat(date.getTime()));
                    // A new date clears the time row and sets measureTime to 0. A time must then
                    // be picked for a nonzero measureTime to be sent.
                    civ_time.setInfoContent("");
                    measureTime = 0l;
                }

                @Override
                public void onDismiss() {
                    setImmersionBarHide(BarHide.FLAG_SHOW_BAR);
                }
            });
        }
        mDatePicker.show();
    }


    /**
     * 显示时间选择
     */
    private void showTimePicker() {
        setImmersionBarHide(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        mTimePicker = DialogHelper.showTimePicker(context, currentCalendar, AppUtils.getStartDateCalendar(), endCalendar, 2, new OnTimePickerListener() {
            @Override
            public void onTimeSelect(Date date, String date_str, String result_str, String string) {
                // A time later than now is clamped to now, so the reading can't be dated in the
                // future. Example: picking 23:00 when it is 15:00 today gives the current time.
                if (date.getTime() > System.currentTimeMillis()) {
                    date.setTime(System.currentTimeMillis());
                }
                currentCalendar.setTime(date);
                civ_time.setInfoContent(DateUtils.formatDataTime(date.getTime(), "HH:mm"));
                // The stored measureTime passes through DateUtils.delSecondTime, while the row
                // shows only hours and minutes.
                measureTime = DateUtils.delSecondTime(date.getTime());
            }

            @Override
            public void onDismiss() {
                setImmersionBarHide(BarHide.FLAG_SHOW_BAR);
            }
        });
        mTimePicker.show();
    }


}
