package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelbeto.commonlib.R;

/**
 * The Device tab's "+" menu (pop_add_device): item 1 scans a QR code to bind a watch, item 2
 * switches to another watch. The listener gets the chosen item's number.
 */
public class AddDevicePopWindow extends PopupWindow {

    public interface OnAddDevicePopWindowListener {
        void onItemClick(int index);
    }

    public OnAddDevicePopWindowListener listener;

    public AddDevicePopWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_add_device, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getContentView().findViewById(R.id.tv_pop_scan).setOnClickListener(v -> choose(1));
        getContentView().findViewById(R.id.tv_pop_switch).setOnClickListener(v -> choose(2));
    }

    private void choose(int index) {
        if (listener != null) {
            listener.onItemClick(index);
        }
    }

    public void setOnAddDevicePopWindowListener(OnAddDevicePopWindowListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the menu below the anchor, aligned to its right edge.
     */
    public void showPopupWindow(View anchor) {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showAsDropDown(anchor, anchor.getWidth() - getContentView().getMeasuredWidth(), 0);
    }

    public void dismissPopupWindow() {
        dismiss();
    }
}
