/*
 * Binds the settings screen's views and clicks under a root view. Four switch and title fields are
 * looked up by type. The background-location entry is bound both as a field and as a click target,
 * while background_permission is only a click target. Both clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks, and are forwarded to the activity's
 * onClick.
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
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public class GpsSportSettingActivity_ViewBinding implements Unbinder {
    public GpsSportSettingActivity target;

    /**
     * Both click views are held so unbind can detach their listeners after the target is released.
     */
    public View backgroundLocationPermissionView;
    public View backgroundPermissionView;

    @UiThread
    public GpsSportSettingActivity_ViewBinding(GpsSportSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GpsSportSettingActivity_ViewBinding(final GpsSportSettingActivity target, View source) {
        this.target = target;

        View view;
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        target.pauseAuto = Utils.findRequiredViewAsType(source, R.id.pause_auto, "field 'pauseAuto'", MySwitchButton.class);
        target.toSpeech = Utils.findRequiredViewAsType(source, R.id.to_speech, "field 'toSpeech'", MySwitchButton.class);
        target.creenAlwaysOn = Utils.findRequiredViewAsType(source, R.id.creen_always_on, "field 'creenAlwaysOn'", MySwitchButton.class);
        // The view is fetched untyped first so the same instance can serve as the click target and
        // then be cast into the field.
        view = Utils.findRequiredView(source, R.id.background_location_permission, "field 'backgroundPermission' and method 'onClick'");
        target.backgroundPermission = Utils.castView(view, R.id.background_location_permission, "field 'backgroundPermission'", MyItemView.class);
        backgroundLocationPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.background_permission, "method 'onClick'");
        backgroundPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * The target is nulled first, so a second call throws. Listeners are removed as well, so a
     * later click cannot reach the released activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        GpsSportSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.pauseAuto = null;
        target.toSpeech = null;
        target.creenAlwaysOn = null;
        target.backgroundPermission = null;

        backgroundLocationPermissionView.setOnClickListener(null);
        backgroundLocationPermissionView = null;
        backgroundPermissionView.setOnClickListener(null);
        backgroundPermissionView = null;
    }
}
