/*
 * Wires the three welcome buttons to WelcomeActivity.onClick. The constructor looks up each
 * required view by id, keeps it in a field and attaches a debouncing listener that passes the
 * clicked view on. No activity fields are set; only clicks are bound. unbind may run once: it
 * detaches the three listeners and drops the references, and a second call throws
 * IllegalStateException.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  public View loginView;

  public View joinNowView;

  public View policyView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Looks up views under the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException whose message names the method that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.welcome_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_joinnow, "method 'onClick'");
    joinNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regwelcome_policy, "method 'onClick'");
    policyView = view;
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
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above. The activity has no
    // bound fields here to null, so only the listeners are released.
    this.target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    joinNowView.setOnClickListener(null);
    joinNowView = null;
    policyView.setOnClickListener(null);
    policyView = null;
  }
}
