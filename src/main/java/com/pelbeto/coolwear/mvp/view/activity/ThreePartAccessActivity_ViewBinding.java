/*
 * Wires ThreePartAccessActivity's views for ButterKnife. The constructor looks up the title layout
 * and the Google Fit item in the source view, stores them in the activity's fields, and forwards
 * clicks on the item to the activity's onClick. unbind reverses all of it, once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.coolwear.R;

public class ThreePartAccessActivity_ViewBinding implements Unbinder {
    public ThreePartAccessActivity target;

    public View googleFitView;

    @UiThread
    public ThreePartAccessActivity_ViewBinding(ThreePartAccessActivity target) {
        // Uses the activity window's decor view as the search root, so the layout must be set
        // before binding or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThreePartAccessActivity_ViewBinding(final ThreePartAccessActivity target, View source) {
        this.target = target;

        View view;
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.google_fit, "field 'googleFit' and method 'onClick'");
        target.googleFit = Utils.castView(view, R.id.google_fit, "field 'googleFit'", MyItemView.class);
        // The clicked view is also kept here so that unbind can detach its listener after the
        // activity field is cleared.
        googleFitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThreePartAccessActivity target = this.target;
        // target doubles as the bound flag; because it is cleared on the first call, a second
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.googleFit = null;

        googleFitView.setOnClickListener(null);
        googleFitView = null;
    }
}
