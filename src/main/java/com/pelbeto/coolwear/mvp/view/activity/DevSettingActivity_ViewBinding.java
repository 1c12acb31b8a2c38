/*
 * Binds DevSettingActivity's three clickable rows to its onClick through ButterKnife's debouncing
 * listener and undoes that in unbind. Each row view is kept in a field so that unbind can detach
 * its listener.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class DevSettingActivity_ViewBinding implements Unbinder {
  public DevSettingActivity target;

  public View llUiView;

  public View settingUpgradesView;

  public View settingRestartView;

  @UiThread
  public DevSettingActivity_ViewBinding(DevSettingActivity target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSettingActivity_ViewBinding(final DevSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.ll_ui, "method 'onClick'");
    llUiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_upgrades, "method 'onClick'");
    settingUpgradesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_restart, "method 'onClick'");
    settingRestartView = view;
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
    DevSettingActivity target = this.target;
    // Clearing target below makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llUiView.setOnClickListener(null);
    llUiView = null;
    settingUpgradesView.setOnClickListener(null);
    settingUpgradesView = null;
    settingRestartView.setOnClickListener(null);
    settingRestartView = null;
  }
}
