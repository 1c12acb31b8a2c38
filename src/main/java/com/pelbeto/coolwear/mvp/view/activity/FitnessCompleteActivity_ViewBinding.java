/*
 * Butter Knife binding for FitnessCompleteActivity. It finds bt_share, sends its clicks to
 * target.onClick through a listener that drops rapid repeat taps, and removes that listener again
 * in unbind.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class FitnessCompleteActivity_ViewBinding implements Unbinder {
  public FitnessCompleteActivity target;

  public View btShareView;

  @UiThread
  public FitnessCompleteActivity_ViewBinding(FitnessCompleteActivity target) {
    // Searches the window's decor view, so the button must already be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FitnessCompleteActivity_ViewBinding(final FitnessCompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if bt_share is missing; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.bt_share, "method 'onClick'");
    btShareView = view;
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
    // target doubles as the bound flag: a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btShareView.setOnClickListener(null);
    btShareView = null;
  }
}
