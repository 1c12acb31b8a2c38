/*
 * Butter Knife binder for InterestActivity. It stores no views in the activity. It only attaches a
 * debounced click listener on the continue button that calls the activity's onClick, and it keeps
 * that view so unbind() can detach the listener. unbind() can run only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

/**
 * 
 * 兴趣爱好
 *
 */

public class InterestActivity_ViewBinding implements Unbinder {
  public InterestActivity target;

  public View viewBtContinue;

  @UiThread
  public InterestActivity_ViewBinding(InterestActivity target) {
    // Searches the whole window's decor view. The content created by createLayoutView must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestActivity_ViewBinding(final InterestActivity target, View source) {
    this.target = target;

    View view;
    // Only the listener is bound, as the description string says. The button is required, so a
    // layout without R.id.bt_continue throws here.
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onClick'");
    viewBtContinue = view;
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
    InterestActivity target = this.target;
    // Throws on a second unbind, because the first one nulls the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    viewBtContinue.setOnClickListener(null);
    viewBtContinue = null;
  }
}
