/*
 * Links AboutActivity's fields to views found under a root view and sends clicks on three rows to
 * AboutActivity.onClick. The one-argument constructor uses the window's decor view as that root.
 * unbind reverses the work by clearing the fields and click listeners, and it may run only once.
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

import com.pelbeto.coolwear.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    /**
     * These three fields hold the clickable rows so that unbind can remove their listeners. For
     * tv_policy and tv_agreements they are the only references, since the activity has no field
     * for those rows.
     */
    public View view7f0905de;

    public View view7f090667;

    public View view7f09059d;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from the layout or the view has another type.
        // The quoted text names the field or method in that error.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_database, "field 'tv_database' and method 'onClick'");
        target.tv_database = Utils.castView(view, R.id.tv_database, "field 'tv_database'", TextView.class);
        view7f0905de = view;
        // DebouncingOnClickListener drops a click that comes while an earlier click from any
        // debounced view is still pending, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
        view7f090667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreements, "method 'onClick'");
        view7f09059d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.version_tv = null;
        target.tv_database = null;

        view7f0905de.setOnClickListener(null);
        view7f0905de = null;
        view7f090667.setOnClickListener(null);
        view7f090667 = null;
        view7f09059d.setOnClickListener(null);
        view7f09059d = null;
    }
}
