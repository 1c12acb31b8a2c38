/*
 * Connects SedentaryRemindActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's public fields. It also attaches debouncing click listeners to
 * three rows, all of which forward to target.onClick. The three clickable views are kept in fields
 * so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public class SedentaryRemindActivity_ViewBinding implements Unbinder {
    public SedentaryRemindActivity target;

    public View view7f090339;
    public View view7f09033f;
    public View view7f09030d;

    @UiThread
    public SedentaryRemindActivity_ViewBinding(SedentaryRemindActivity target) {
        // When only the activity is given, the window's decor view is the root searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SedentaryRemindActivity_ViewBinding(final SedentaryRemindActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or the view is not of the named class;
        // the quoted text names the field in that error.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        target.swSitting = Utils.findRequiredViewAsType(source, R.id.sw_sitting_remind, "field 'swSitting'", MySwitchButton.class);
        target.tvSittingTime = Utils.findRequiredViewAsType(source, R.id.tv_sitting_time, "field 'tvSittingTime'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.sw_free_lunch_break = Utils.findRequiredViewAsType(source, R.id.sw_free_lunch_break, "field 'sw_free_lunch_break'", MySwitchButton.class);
        target.all_ll = Utils.findRequiredViewAsType(source, R.id.all_ll, "field 'all_ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_sitting_time, "method 'onClick'");
        view7f090339 = view;
        // DebouncingOnClickListener drops a repeated click that arrives before it re-arms, so a
        // fast double tap opens one dialog. The clicked view is passed on so that onClick can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
        view7f09033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
        view7f09030d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SedentaryRemindActivity target = this.target;
        // unbind may run only once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields and removing the listeners drops the references between the
        // views and the activity once unbinding is done.
        target.llTitle = null;
        target.swSitting = null;
        target.tvSittingTime = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.sw_free_lunch_break = null;
        target.all_ll = null;

        view7f090339.setOnClickListener(null);
        view7f090339 = null;
        view7f09033f.setOnClickListener(null);
        view7f09033f = null;
        view7f09030d.setOnClickListener(null);
        view7f09030d = null;
    }
}
