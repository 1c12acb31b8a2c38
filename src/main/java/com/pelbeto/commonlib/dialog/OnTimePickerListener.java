/*
 * Callback for a time picker: the chosen date with separate year, month and day strings, plus a
 * notice on dismissal.
 */
package com.pelbeto.commonlib.dialog;

import java.util.Date;

/**
 * description: 日期选择
 */
public interface OnTimePickerListener {
    void onTimeSelect(Date date, String year, String month, String day);

    void onDismiss();
}
