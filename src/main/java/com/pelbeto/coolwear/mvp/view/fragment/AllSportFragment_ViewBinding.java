/*
 * Connects the rl_record and riv_fit views of an AllSportFragment layout to the fragment's onClick
 * through debouncing click listeners. unbind removes both listeners and drops the references to
 * the fragment and views.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class AllSportFragment_ViewBinding implements Unbinder {
  public AllSportFragment target;

  public View view7f09046c;

  public View view7f090450;

  @UiThread
  public AllSportFragment_ViewBinding(final AllSportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source. The description string names the
    // bound method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_record, "method 'onClick'");
    view7f09046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_fit, "method 'onClick'");
    view7f090450 = view;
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
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous listener that holds the fragment.
    view7f09046c.setOnClickListener(null);
    view7f09046c = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
  }
}
