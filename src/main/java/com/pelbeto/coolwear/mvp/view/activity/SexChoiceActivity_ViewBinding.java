/*
 * Attaches debouncing click listeners to the continue button and the two sex tiles, and all three
 * forward to SexChoiceActivity.onClick. No fields are bound, because the activity reaches its
 * views through its generated view binding. unbind removes the three listeners and forgets the
 * views.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class SexChoiceActivity_ViewBinding implements Unbinder {
    public SexChoiceActivity target;

    public View view7f0900cc;
    public View view7f090463;
    public View view7f09047a;

    @UiThread
    public SexChoiceActivity_ViewBinding(SexChoiceActivity target) {
        // When only the activity is supplied, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SexChoiceActivity_ViewBinding(final SexChoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, naming onClick as the
        // binding that needed it.
        view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onClick'");
        view7f0900cc = view;
        // Each listener hands the clicked view to onClick, which chooses the action by the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_man, "method 'onClick'");
        view7f090463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_women, "method 'onClick'");
        view7f09047a = view;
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
        SexChoiceActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // The views are kept only so that their listeners can be removed here.
        view7f0900cc.setOnClickListener(null);
        view7f0900cc = null;
        view7f090463.setOnClickListener(null);
        view7f090463 = null;
        view7f09047a.setOnClickListener(null);
        view7f09047a = null;
    }
}
