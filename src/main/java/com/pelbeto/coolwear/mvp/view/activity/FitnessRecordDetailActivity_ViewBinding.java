/*
 * Connects the iv_back view of FitnessRecordDetailActivity to its onClick method through a
 * debouncing click listener. unbind later removes that listener and drops the references to the
 * view and the activity.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class FitnessRecordDetailActivity_ViewBinding implements Unbinder {
  public FitnessRecordDetailActivity target;

  public View view7f090277;

  @UiThread
  public FitnessRecordDetailActivity_ViewBinding(FitnessRecordDetailActivity target) {
    // Uses the window's decor view as the root to search for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FitnessRecordDetailActivity_ViewBinding(final FitnessRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the onClick method if iv_back is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090277 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come in rapid succession, so a
    // double tap calls onClick only once.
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
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090277.setOnClickListener(null);
    view7f090277 = null;
  }
}
