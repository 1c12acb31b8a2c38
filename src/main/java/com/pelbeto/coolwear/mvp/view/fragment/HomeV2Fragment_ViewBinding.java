/*
 * Attaches the avatar click handler to the fragment and removes it again on unbind.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class HomeV2Fragment_ViewBinding implements Unbinder {
  public HomeV2Fragment target;

  public View rivUserClickView;

  @UiThread
  public HomeV2Fragment_ViewBinding(final HomeV2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if riv_user is absent from the layout; clicks pass through a
    // debouncing listener to the fragment's onClick.
    view = Utils.findRequiredView(source, R.id.riv_user, "method 'onClick'");
    rivUserClickView = view;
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
    // A second unbind throws, and clearing the listener stops the view from keeping the fragment
    // reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rivUserClickView.setOnClickListener(null);
    rivUserClickView = null;
  }
}
