// Stand-in for Android-PickerView's dismiss listener (com.bigkoo.pickerview.listener.OnDismissListener), not served by any registry.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    /** o: the picker view that closed. */
    void onDismiss(Object o);
}
