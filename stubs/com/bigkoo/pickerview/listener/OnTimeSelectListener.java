// Stand-in for Android-PickerView's time listener (com.bigkoo.pickerview.listener.OnTimeSelectListener), not served by any registry.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v: the confirm button that was tapped. */
    void onTimeSelect(Date date, View v);
}
