/*
 * Links the clickable rows of PhoneSwitchActivity's view tree to the activity's onClick handler
 * and detaches them again on unbind. Each of the four views is looked up by id, kept in a field,
 * and given a debouncing listener, so a quick repeat tap is dropped.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class PhoneSwitchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while it is null, any further unbind call throws.
   */
  public PhoneSwitchActivity target;

  public View viewMivSmsPermission;

  public View viewSettingMark;

  public View viewBackgroundPermission;
  public View viewAuthorityManagement;

  @UiThread
  public PhoneSwitchActivity_ViewBinding(PhoneSwitchActivity target) {
    // Uses the window's decor view as the root, so every id below must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneSwitchActivity_ViewBinding(final PhoneSwitchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the text names the bound method in the error message.
    view = Utils.findRequiredView(source, R.id.miv_sms_permission, "method 'onClick'");
    viewMivSmsPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingMark, "method 'onClick'");
    viewSettingMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.background_permission, "method 'onClick'");
    viewBackgroundPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.authority_management, "method 'onClick'");
    viewAuthorityManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind is reported as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling back into an activity that is being torn
    // down.
    viewMivSmsPermission.setOnClickListener(null);
    viewMivSmsPermission = null;
    viewSettingMark.setOnClickListener(null);
    viewSettingMark = null;
    viewBackgroundPermission.setOnClickListener(null);
    viewBackgroundPermission = null;
    viewAuthorityManagement.setOnClickListener(null);
    viewAuthorityManagement = null;
  }


}
