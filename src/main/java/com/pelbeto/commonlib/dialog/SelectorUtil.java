/*
 * Shows a time picker built with the bigkoo pickerview library and reports the outcome through
 * OnTimePickerListener. showTimePicker sets colours, text size, button texts and unit labels, the
 * initial date and the allowed range, then builds the picker, attaches a dismiss callback and
 * shows it at once. A selection is passed on as the Date plus its year, month and day, each
 * formatted as a separate string. The listener may be null, in which case selections and
 * dismissals are ignored.
 */
package com.pelbeto.commonlib.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.WordUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * description: 选择器
 */
public class SelectorUtil {


    /**
     * 时间选择器选择年月日
     *
     * @param context        上下文 (context)
     * @param selectedDate   默认显示的时间 (selectedDate)
     * @param startDate      设置起始时间 (startDate)
     * @param endDate        设置最大时间 (endDate)
     * @param onTimePickerListener 选中时间的监听 (onTimePickerListener)
     */
    public static void showTimePicker(Context context, Calendar selectedDate, Calendar startDate, Calendar endDate,
                                      OnTimePickerListener onTimePickerListener) {

        // Six labels are given in year, month, day, hour, minute, second order; selectedDate sets
        // the starting position and startDate to endDate bounds the choice. No picker reference is
        // returned, so the caller cannot dismiss it directly.
        BasePickerView pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (null != onTimePickerListener) {
                    // The same millisecond value is formatted three times, with the patterns yyyy,
                    // MM and dd, to produce the year, month and day strings.
                    onTimePickerListener.onTimeSelect(date,
                            DateUtils.formatDataTime(date.getTime(), "yyyy"),
                            DateUtils.formatDataTime(date.getTime(), "MM"),
                            DateUtils.formatDataTime(date.getTime(), "dd"));
                }
            }
        })
                .setCancelColor(context.getResources().getColor(R.color.C01))//设置取消的字体颜色
                .setContentTextSize(23)//设置中间字体大小
                .setSubmitColor(context.getResources().getColor(R.color.C01))//设置确认文字的颜色
                .setCancelText(context.getResources().getString(R.string.CE_Cancel))//设置取消的文字
                .setSubmitText(context.getResources().getString(R.string.Comment_sure))//设置 "确定"按钮的文字
                .setLabel(context.getResources().getString(R.string.Comment_Year), context.getResources().getString(R.string.Month), context.getResources().getString(R.string.Day), WordUtil.getString(R.string.Comment_Hour), WordUtil.getString(R.string.Comment_Min), WordUtil.getString(R.string.second))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        // Registered after build() and before show(), so the dismiss callback is in place before
        // the picker can be closed.
        pickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (null != onTimePickerListener) {
                    onTimePickerListener.onDismiss();
                }
            }
        });


        // Shown at once; everything after this point arrives only through the two callbacks.
        pickerView.show();

    }

}
