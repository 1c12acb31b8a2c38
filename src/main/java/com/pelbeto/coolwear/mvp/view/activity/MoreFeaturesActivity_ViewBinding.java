/*
 * Connects the eleven clickable rows and the remove button of MoreFeaturesActivity's layout to its
 * single onClick method, matching the ids in that method's @OnClick annotation. The constructor
 * finds each view by id under a source view, stores it and installs a debouncing listener that
 * passes the view to target.onClick, where the view's id picks the action. unbind reverses this
 * once: it clears the target, removes each listener and releases each view reference, and a repeat
 * call throws.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class MoreFeaturesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind tests it to detect a second call.
     */
    public MoreFeaturesActivity target;

    public View view7f09007f;
    public View view7f09036e;
    public View view7f0904c0;
    public View view7f0901a6;
    public View view7f09009c;
    public View view7f09053f;
    public View view7f0901e9;
    public View view7f090565;
    public View view7f0902e0;
    public View view7f0903cf;
    public View view7f0900d8;
    public View view7f09009e;

    @UiThread
    public MoreFeaturesActivity_ViewBinding(MoreFeaturesActivity target) {
        // Searches the whole window, so the activity's layout must already be attached to it
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreFeaturesActivity_ViewBinding(final MoreFeaturesActivity target, View source) {
        this.target = target;

        // A missing id throws IllegalStateException whose message includes this description text,
        // so the layout must contain all twelve ids.
        view7f09009e = Utils.findRequiredView(source, R.id.backgroundPermission, "method 'onClick'");
        // The debouncing listener drops rapid repeat taps, which keeps a double tap from, for
        // example, opening AlarmClockActivity twice.
        view7f09009e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f09007f = Utils.findRequiredView(source, R.id.alarm_setting, "method 'onClick'");
        view7f09007f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0904c0 = Utils.findRequiredView(source, R.id.setting_long, "method 'onClick'");
        view7f0904c0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f09036e = Utils.findRequiredView(source, R.id.mark_remind, "method 'onClick'");
        view7f09036e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0901a6 = Utils.findRequiredView(source, R.id.drink_remind, "method 'onClick'");
        view7f0901a6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090565 = Utils.findRequiredView(source, R.id.time_format, "method 'onClick'");
        view7f090565.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0901e9 = Utils.findRequiredView(source, R.id.find_bracelet, "method 'onClick'");
        view7f0901e9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0903cf = Utils.findRequiredView(source, R.id.not_disturb, "method 'onClick'");
        view7f0903cf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0902e0 = Utils.findRequiredView(source, R.id.lift_wrist_bright, "method 'onClick'");
        view7f0902e0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f09009c = Utils.findRequiredView(source, R.id.automatic_heart_monitoring, "method 'onClick'");
        view7f09009c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f09053f = Utils.findRequiredView(source, R.id.take_photo, "method 'onClick'");
        view7f09053f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound like the rows; onClick routes it to the removal dialog without checking the
        // connection.
        view7f0900d8 = Utils.findRequiredView(source, R.id.bt_remove, "method 'onClick'");
        view7f0900d8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice fails here rather than dereferencing fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener breaks the link from the view back to the captured activity, so a
        // view that outlives the binding does not keep the activity reachable.
        view7f09009e.setOnClickListener(null);
        view7f09009e = null;
        view7f09007f.setOnClickListener(null);
        view7f09007f = null;
        view7f0904c0.setOnClickListener(null);
        view7f0904c0 = null;
        view7f09036e.setOnClickListener(null);
        view7f09036e = null;
        view7f0901a6.setOnClickListener(null);
        view7f0901a6 = null;
        view7f090565.setOnClickListener(null);
        view7f090565 = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f0903cf.setOnClickListener(null);
        view7f0903cf = null;
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f09009c.setOnClickListener(null);
        view7f09009c = null;
        view7f09053f.setOnClickListener(null);
        view7f09053f = null;
        view7f0900d8.setOnClickListener(null);
        view7f0900d8 = null;
    }
}
