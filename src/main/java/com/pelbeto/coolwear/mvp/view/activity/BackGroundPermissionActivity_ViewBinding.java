/*
 * Connects BackGroundPermissionActivity's view fields and click handlers to its inflated layout
 * through ButterKnife's Unbinder contract. The constructor looks up each required view by id,
 * casting it where a specific type is declared, and assigns it straight into the activity's public
 * fields. It then gives each of the four jump buttons a debouncing click listener that forwards to
 * the activity's onClick. unbind reverses all of this: it clears the activity fields, detaches the
 * listeners and drops its own references, and it may run only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class BackGroundPermissionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    public BackGroundPermissionActivity target;

    /**
     * Button views kept only so unbind can detach their listeners; the activity has no fields for
     * them.
     */
    public View jumpAppDetailView;
    public View jumpBatteryView;
    public View jumpLauncherView;
    public View jumpMessageView;

    @UiThread
    public BackGroundPermissionActivity_ViewBinding(BackGroundPermissionActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BackGroundPermissionActivity_ViewBinding(final BackGroundPermissionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another class, so layout ids and field types must stay in step.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvWhyDetail = Utils.findRequiredViewAsType(source, R.id.tv_why_detail, "field 'tvWhyDetail'", TextView.class);
        // line is declared as plain View, so only its presence is checked and no cast is needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", RelativeLayout.class);
        target.llPhoneName = Utils.findRequiredViewAsType(source, R.id.ll_phone_name, "field 'llPhoneName'", LinearLayout.class);
        target.llLockApp = Utils.findRequiredViewAsType(source, R.id.ll_lock_app, "field 'llLockApp'", RelativeLayout.class);
        target.llBattery = Utils.findRequiredViewAsType(source, R.id.ll_battery, "field 'llBattery'", RelativeLayout.class);
        target.llLaucher = Utils.findRequiredViewAsType(source, R.id.ll_laucher, "field 'llLaucher'", RelativeLayout.class);
        target.llBackGps = Utils.findRequiredViewAsType(source, R.id.ll_back_gps, "field 'llBackGps'", RelativeLayout.class);
        target.tvOtherPhone = Utils.findRequiredViewAsType(source, R.id.tv_other_phone, "field 'tvOtherPhone'", TextView.class);
        target.tvBackgroundPermissionOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_background_permission_other_title, "field 'tvBackgroundPermissionOtherTitle'", TextView.class);
        target.tvPhoneNameContent = Utils.findRequiredViewAsType(source, R.id.tv_phone_name_content, "field 'tvPhoneNameContent'", TextView.class);
        target.tvLockAppContent = Utils.findRequiredViewAsType(source, R.id.tv_lock_app_content, "field 'tvLockAppContent'", TextView.class);
        target.tvBackGpsContent = Utils.findRequiredViewAsType(source, R.id.tv_back_gps_content, "field 'tvBackGpsContent'", TextView.class);
        target.tvBatteryContent = Utils.findRequiredViewAsType(source, R.id.tv_battery_content, "field 'tvBatteryContent'", TextView.class);
        target.tvLauncherContent = Utils.findRequiredViewAsType(source, R.id.tv_launcher_content, "field 'tvLauncherContent'", TextView.class);
        // The local view is reused for each button; copying it into its field first keeps a
        // reference for unbind after view is reassigned.
        view = Utils.findRequiredView(source, R.id.tv_jump_appdetail, "method 'onClick'");
        jumpAppDetailView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jump_battery, "method 'onClick'");
        jumpBatteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jump_launcher, "method 'onClick'");
        jumpLauncherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jump_message, "method 'onClick'");
        jumpMessageView = view;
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
        BackGroundPermissionActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first one set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.tvTitle = null;
        target.tvWhyDetail = null;
        target.line = null;
        target.llMessage = null;
        target.llPhoneName = null;
        target.llLockApp = null;
        target.llBattery = null;
        target.llLaucher = null;
        target.llBackGps = null;
        target.tvOtherPhone = null;
        target.tvBackgroundPermissionOtherTitle = null;
        target.tvPhoneNameContent = null;
        target.tvLockAppContent = null;
        target.tvBackGpsContent = null;
        target.tvBatteryContent = null;
        target.tvLauncherContent = null;

        // Listeners are removed before the references are dropped, so the buttons stop holding the
        // anonymous listeners that capture the activity.
        jumpAppDetailView.setOnClickListener(null);
        jumpAppDetailView = null;
        jumpBatteryView.setOnClickListener(null);
        jumpBatteryView = null;
        jumpLauncherView.setOnClickListener(null);
        jumpLauncherView = null;
        jumpMessageView.setOnClickListener(null);
        jumpMessageView = null;
    }
}
