/*
 * Binds ten clickable views of the login screen to the activity's one click handler, and releases
 * them again. The two-argument constructor looks up each view by id under the given root, keeps it
 * in a field and attaches a debouncing listener that passes the clicked view to target.onClick.
 * The one-argument constructor uses the window's decor view as that root. unbind is meant to run
 * once after construction: it clears the target, detaches every listener and drops every view
 * reference.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  public LoginActivity target;

  /**
   * Each view field is kept only so unbind can remove its listener later.
   */
  public View viewLoginJoinNow;

  public View viewExit;

  public View viewSkip;

  public View viewOpenClosePwd;

  public View viewForgetPwd;

  public View viewLogin;

  public View viewPolicy;

  public View viewPolicy2;

  public View viewAgreements;

  public View viewAgreements2;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the decor view, so the activity's layout must already be set, or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.ll_login_joinnow, "method 'onClick'");
    viewLoginJoinNow = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten views share one handler, so target.onClick has to tell them apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exit, "method 'onClick'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_openclosepwd, "method 'onClick'");
    viewOpenClosePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onClick'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy2, "method 'onClick'");
    viewPolicy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreements, "method 'onClick'");
    viewAgreements = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreements2, "method 'onClick'");
    viewAgreements2 = view;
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
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so a view that outlives this
    // object no longer holds a listener that captures the activity.
    viewLoginJoinNow.setOnClickListener(null);
    viewLoginJoinNow = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewOpenClosePwd.setOnClickListener(null);
    viewOpenClosePwd = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewPolicy2.setOnClickListener(null);
    viewPolicy2 = null;
    viewAgreements.setOnClickListener(null);
    viewAgreements = null;
    viewAgreements2.setOnClickListener(null);
    viewAgreements2 = null;
  }
}
