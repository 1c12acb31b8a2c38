/*
 * Static factories for the library's dialogs. They cover CustomDialog variants with one or two
 * buttons or a custom layout, select dialogs built through their own chained setters, a
 * single-choice AlertDialog and a date/time picker. Most factories return a configured dialog
 * without showing it; showChoiceItemDialog and showTimePicker show theirs at once. Default button
 * labels come from string resources, read through WordUtil or the context's resources. Every
 * CustomDialog factory makes its dialog non-cancelable, so back presses and outside touches do not
 * close it.
 */
package com.pelbeto.commonlib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;

import java.util.Calendar;
import java.util.Date;

public class DialogHelper {

    /**
     * Values for getCustomDialog's type argument; INFODIALOG and SINGLEDIALOG are handled
     * identically.
     */
    public static final int INFODIALOG = 0;
    public static final int SINGLEDIALOG = 1;
    public static final int DOUBLEDIALOG = 2;

    /**
     * Column mask handed to the picker, in year, month, day, hour, minute, second order to match
     * the labels set below. It is static and shared by every call, and showTimePicker overwrites
     * it only for types 1 to 4.
     */
    public static boolean[] tiemType;

    public static CustomDialog getCustomDialog(Context mContext, String title, String content, String leftBtnStr, String rightBtnStr, int type) {
        CustomDialog dialog = new CustomDialog(mContext);
        // For one-button types, leftBtnStr is ignored and an empty left label is used. Any type
        // value other than 0, 1 or 2 sets no texts, so the layout's own texts remain.
        switch (type) {
            case INFODIALOG:
            case SINGLEDIALOG:
                // hiddenLeftBtn runs before setText. The order does not matter, because the hidden
                // button's text is never displayed.
                dialog.hiddenLeftBtn();
                dialog.setText(title, content, "", rightBtnStr);
                break;
            case DOUBLEDIALOG:
                dialog.setText(title, content, leftBtnStr, rightBtnStr);
                break;
            default:
                break;
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static CustomDialog getCustomLayoutDialog(Context mContext, String title, int resid) {
        CustomDialog dialog = new CustomDialog(mContext);
        // The content text is cleared, and setCustomView then fills the content container with the
        // inflated resid layout.
        dialog.setText(title, "", WordUtil.getString(R.string.CE_Cancel), WordUtil.getString(R.string.Comment_sure));
        dialog.setCustomView(mContext, resid);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static CustomDialog getCustomLayoutInfoDialog(Context mContext, String title, int resid) {
        CustomDialog dialog = new CustomDialog(mContext);
        dialog.hiddenLeftBtn();
        dialog.setText(title, "", "", WordUtil.getString(R.string.Comment_sure));
        dialog.setCustomView(mContext, resid);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static SelectDoubleDialog getSelectDoubleDialog(Context mContext, String title, String leftBtnStr, String rightBtnStr, String subTitle) {
        SelectDoubleDialog dialog = new SelectDoubleDialog(mContext);
        // The subtitle is set only when non-empty, so null or "" skips setSubTitle. The
        // one-argument showSelectDoubleDialog passes "" to get a dialog with no subtitle.
        if (!TextUtils.isEmpty(subTitle)) {
            dialog.setTitle(title).setLeftText(leftBtnStr).setRightText(rightBtnStr)
                    .setSubTitle(subTitle)
                    .buildDialog();
        } else {
            dialog.setTitle(title).setLeftText(leftBtnStr).setRightText(rightBtnStr).buildDialog();
        }

        return dialog;
    }

    public static SelectSingleDialog getSelectSingleDialog(Context mContext, String title, String unit, String leftBtnStr, String rightBtnStr) {
        SelectSingleDialog dialog = new SelectSingleDialog(mContext);
        dialog.setTitle(title).setUnit(unit).setLeftText(leftBtnStr).setRightText(rightBtnStr).buildDialog();
        return dialog;
    }

    /**
     * title is a string resource id. The builder is shown immediately, and the returned builder is
     * that same one, so calling show() on it again would open a second dialog.
     */
    public static AlertDialog.Builder showChoiceItemDialog(String[] data, int select, int title, ContextThemeWrapper mContextThemeWrapper, DialogInterface.OnClickListener onclick) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(mContextThemeWrapper);
        mAlertDialog.setTitle(title);
        // select is the index checked at first, and onclick receives the tapped index. The dialog
        // does not close on a tap, so onclick must dismiss it if that is wanted.
        mAlertDialog.setSingleChoiceItems(data, select, onclick);
        mAlertDialog.show();
        return mAlertDialog;
    }

    public static CustomDialog showDoubleDialog(Context mContext, String title, String content) {
        // Returned unshown; the caller must call show().
        CustomDialog dialog = getCustomDialog(mContext, title, content, WordUtil.getString(R.string.CE_Cancel), WordUtil.getString(R.string.CE_Affirm), DOUBLEDIALOG);
        return dialog;
    }

    public static CustomDialog showInfoDialog(Context mContext, String title, String content) {
        // INFODIALOG hides the left button, so the cancel label passed here is never displayed.
        CustomDialog dialog = getCustomDialog(mContext, title, content, WordUtil.getString(R.string.CE_Cancel), WordUtil.getString(R.string.Comment_sure), INFODIALOG);
        return dialog;
    }

    public static SelectDoubleDialog showSelectDoubleDialog(Context mContext, String title) {
        SelectDoubleDialog dialog = getSelectDoubleDialog(mContext, title, mContext.getResources().getString(R.string.CE_Cancel), mContext.getResources().getString(R.string.Comment_sure), "");
        return dialog;
    }

    public static SelectDoubleDialog showSelectDoubleDialog(Context mContext, String title, String subTitle) {
        SelectDoubleDialog dialog = getSelectDoubleDialog(mContext, title, mContext.getResources().getString(R.string.CE_Cancel), mContext.getResources().getString(R.string.Comment_sure), subTitle);
        return dialog;
    }

    /**
     * Returned already built by buildDialog but not shown.
     */
    public static SelectSingleDialog showSelectSingleDialog(Context mContext, String title, String unit) {
        SelectSingleDialog dialog = getSelectSingleDialog(mContext, title, unit, mContext.getResources().getString(R.string.CE_Cancel), mContext.getResources().getString(R.string.Comment_sure));
        return dialog;
    }

    /**
     * type picks the columns: 1 gives year, month and day, 2 gives hour and minute, 3 gives year
     * and month, and 4 gives year only. Any other type reuses the mask from the previous call, or
     * null on the first call.
     */
    public static TimePickerView showTimePicker(Context context, Calendar selectedDate, Calendar startDate, Calendar endDate, int type, OnTimePickerListener timeListener) {
        if (type == 1) {

            tiemType = new boolean[]{true, true, true, false, false, false};
        } else if (type == 2) {
            tiemType = new boolean[]{false, false, false, true, true, false};
        } else if (type == 3) {
            tiemType = new boolean[]{true, true, false, false, false, false};
        } else if (type == 4) {
            tiemType = new boolean[]{true, false, false, false, false, false};
        }
        TimePickerView pickerView = new TimePickerBuilder(context,
                new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The listener always receives year, month and day strings formatted with
                        // yyyy, MM and dd, even for type 2, which shows only hour and minute.
                        if (null != timeListener) {
                            timeListener.onTimeSelect(date, DateUtils.formatDataTime(date.getTime(), "yyyy"), DateUtils.formatDataTime(date.getTime(), "MM"), DateUtils.formatDataTime(date.getTime(), "dd"));
                        }
                    }
                })
                .setCancelColor(context.getResources().getColor(ThemeStyleUtils.getSureThemeStyle()))
                .setType(tiemType)
                .setSubmitColor(context.getResources().getColor(ThemeStyleUtils.getSureThemeStyle()))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelText(WordUtil.getString(R.string.CE_Cancel))
                .setSubmitText(WordUtil.getString(R.string.Comment_sure))
                .setTextColorCenter(context.getResources().getColor(ThemeStyleUtils.getSureThemeStyle()))
                .setLabel(WordUtil.getString(R.string.Comment_Year), WordUtil.getString(R.string.Month), WordUtil.getString(R.string.Day), WordUtil.getString(R.string.hour), WordUtil.getString(R.string.Comment_Min), WordUtil.getString(R.string.second))
                .build();
        // Forwarded to timeListener when the picker is dismissed. A null listener is skipped here,
        // just as it is in the selection callback.
        pickerView.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(Object o) {
                if (null != timeListener) {
                    timeListener.onDismiss();
                }
            }
        });
        // The picker is already shown when it is returned, so callers need not call show().
        pickerView.show();
        return pickerView;
    }
}
