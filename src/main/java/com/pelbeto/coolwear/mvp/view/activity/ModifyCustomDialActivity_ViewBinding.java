/*
 * Connects ModifyCustomDialActivity's annotated fields to views in a layout and routes clicks from
 * five of them to the activity's single onClick. The constructor finds each required view in the
 * source, casts it and stores it on the activity. The clickable ones are also kept here so that
 * unbind can detach their listeners. unbind clears the activity's fields and listeners and may run
 * only once; a second call throws.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.MyWatchCustomView;

public class ModifyCustomDialActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a repeated unbind is detected.
     */
    public ModifyCustomDialActivity target;

    /**
     * Kept only so unbind can remove their click listeners; the activity fields may be cleared
     * independently.
     */
    public View itemAboveTimeView;
    public View itemBelowTimeView;
    public View itemTimePositionView;
    public View restoreWatchView;
    public View selectPicView;

    @UiThread
    public ModifyCustomDialActivity_ViewBinding(ModifyCustomDialActivity target) {
        // Uses the window's decor view as the source, so it only works after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyCustomDialActivity_ViewBinding(final ModifyCustomDialActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in the error.
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
        target.rvColorChoice = Utils.findRequiredViewAsType(source, R.id.rv_color_choice, "field 'rvColorChoice'", RecyclerView.class);
        // Found as a plain View first because it feeds both a field and a click handler; the
        // description names both for error messages.
        View view =  Utils.findRequiredView(source,  R.id.item_above_time, "field 'itemAboveTime' and method 'onClick'");

        target.itemAboveTime = Utils.castView(view, R.id.item_above_time, "field 'itemAboveTime'", MyItemView.class);

        itemAboveTimeView = view;
        // The debouncing listener drops a click while another is still pending, and every bound
        // view goes to the same target.onClick, which switches on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view =  Utils.findRequiredView(source,  R.id.item_below_time, "field 'itemBelowTime' and method 'onClick'");

        target.itemBelowTime = Utils.castView(view, R.id.item_below_time, "field 'itemBelowTime'", MyItemView.class);

        itemBelowTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view =  Utils.findRequiredView(source,  R.id.item_time_position, "field 'itemTimePosition' and method 'onClick'");

        target.itemTimePosition = Utils.castView(view, R.id.item_time_position, "field 'itemTimePosition'", MyItemView.class);

        itemTimePositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view =  Utils.findRequiredView(source,  R.id.tv_restore_watch, "field 'tvRestoreWatch' and method 'onClick'");

        target.tvRestoreWatch = Utils.castView(view, R.id.tv_restore_watch, "field 'tvRestoreWatch'", TextView.class);

        restoreWatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view =  Utils.findRequiredView(source,  R.id.select_pic, "field 'selectPic' and method 'onClick'");

        target.selectPic = Utils.castView(view, R.id.select_pic, "field 'selectPic'", TextView.class);

        selectPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The preview view has no click handler, so only the field is bound and nothing is kept
        // here for unbind.
        target.myWatchView = Utils.findRequiredViewAsType(source, R.id.my_watch_view, "field 'myWatchView'", MyWatchCustomView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyCustomDialActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the nulled view fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.root_view = null;
        target.rvColorChoice = null;
        target.itemAboveTime = null;
        target.itemBelowTime = null;
        target.itemTimePosition = null;
        target.tvRestoreWatch = null;
        target.selectPic = null;
        target.myWatchView = null;

        // Listeners are removed so the views no longer hold the anonymous handlers, which keep a
        // reference to the activity.
        itemAboveTimeView.setOnClickListener(null);
        itemAboveTimeView = null;
        itemBelowTimeView.setOnClickListener(null);
        itemBelowTimeView = null;
        itemTimePositionView.setOnClickListener(null);
        itemTimePositionView = null;
        restoreWatchView.setOnClickListener(null);
        restoreWatchView = null;
        selectPicView.setOnClickListener(null);
        selectPicView = null;
    }
}
