package com.pelbeto.commonlib.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

/**
 * The system date picker dialog. It is opened on year, month (1 to 12) and day and limited to
 * [minDate, maxDate]; confirming reports the picked date with Calendar's month (0 to 11), while
 * the negative button and back report onCancel.
 */
public class BasisTimeDialogUtils {

    public static final int THEME_HOLO_LIGHT = AlertDialog.THEME_HOLO_LIGHT;

    public interface OnDatePickerListener {
        void onConfirm(int year, int month, int day);

        void onCancel();
    }

    public static DatePickerDialog showDatePickerDialog(Context context, int theme, String title, long minDate,
                                                        long maxDate, int year, int month, int day,
                                                        OnDatePickerListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(context, theme, null, year, month - 1, day);
        DatePicker picker = dialog.getDatePicker();
        picker.setMinDate(minDate);
        picker.setMaxDate(maxDate);
        dialog.setTitle(title);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (d, which) -> {
            if (listener != null) {
                listener.onConfirm(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (d, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        dialog.show();
        return dialog;
    }
}
