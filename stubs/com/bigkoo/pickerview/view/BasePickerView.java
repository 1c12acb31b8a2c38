// Stand-in for Android-PickerView's dialog base (com.bigkoo.pickerview.view.BasePickerView), not served by any registry.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.OnDismissListener;

/** A dialog at the bottom of the screen; the subclass sets its content. */
public class BasePickerView {

    protected final Dialog dialog;
    private OnDismissListener onDismissListener;

    protected BasePickerView(Context context) {
        // The picker is always a window dialog here, while the library by default adds it to the
        // activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
