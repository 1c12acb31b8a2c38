/*
 * Wires seven views of ModifyMultipleCustomDialActivity's layout to that activity's onClick
 * method, and later detaches them. The constructor looks up each view by resource id under a
 * source view, keeps it in a field and installs a debouncing listener that passes the clicked view
 * to target.onClick, so that one method must tell the views apart by id. unbind clears the target,
 * removes every listener and drops every view reference, and it may run only once per instance.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class ModifyMultipleCustomDialActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to tell whether the bindings are
     * still live.
     */
    public ModifyMultipleCustomDialActivity target;

    public View view7f090268;
    public View view7f090267;
    public View view7f0902ee;
    public View view7f090679;
    public View view7f090269;
    public View view7f09025f;
    public View view7f090260;

    @UiThread
    public ModifyMultipleCustomDialActivity_ViewBinding(ModifyMultipleCustomDialActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be attached, or the lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMultipleCustomDialActivity_ViewBinding(final ModifyMultipleCustomDialActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is absent under source; the
        // quoted text only feeds that error message.
        view7f090268 = Utils.findRequiredView(source, R.id.item_switch_time, "method 'onClick'");
        // The debouncing listener drops a click that comes right after one just handled, so a fast
        // double tap reaches onClick once.
        view7f090268.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090267 = Utils.findRequiredView(source, R.id.item_switch_mode, "method 'onClick'");
        view7f090267.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0902ee = Utils.findRequiredView(source, R.id.ll_addAlbum, "method 'onClick'");
        view7f0902ee.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090679 = Utils.findRequiredView(source, R.id.tv_restore_watch, "method 'onClick'");
        view7f090679.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090269 = Utils.findRequiredView(source, R.id.item_time_position, "method 'onClick'");
        view7f090269.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f09025f = Utils.findRequiredView(source, R.id.item_above_time, "method 'onClick'");
        view7f09025f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090260 = Utils.findRequiredView(source, R.id.item_below_time, "method 'onClick'");
        view7f090260.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call fails here instead of dereferencing view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener as well as nulling the field stops the anonymous listener, which
        // captures target, from keeping the activity reachable through the view.
        view7f090268.setOnClickListener(null);
        view7f090268 = null;
        view7f090267.setOnClickListener(null);
        view7f090267 = null;
        view7f0902ee.setOnClickListener(null);
        view7f0902ee = null;
        view7f090679.setOnClickListener(null);
        view7f090679 = null;
        view7f090269.setOnClickListener(null);
        view7f090269 = null;
        view7f09025f.setOnClickListener(null);
        view7f09025f = null;
        view7f090260.setOnClickListener(null);
        view7f090260 = null;
    }
}
