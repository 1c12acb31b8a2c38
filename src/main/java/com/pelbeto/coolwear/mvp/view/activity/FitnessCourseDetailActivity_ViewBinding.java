/*
 * Butter Knife binding for FitnessCourseDetailActivity. It finds bt_start and iv_back in the
 * window and sends clicks on both to target.onClick through listeners that drop rapid repeat taps.
 * unbind removes both listeners and the view references.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class FitnessCourseDetailActivity_ViewBinding implements Unbinder {
  public FitnessCourseDetailActivity target;

  public View btStartView;

  public View ivBackView;

  @UiThread
  public FitnessCourseDetailActivity_ViewBinding(FitnessCourseDetailActivity target) {
    // Searches the window's decor view, so both buttons must already be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FitnessCourseDetailActivity_ViewBinding(final FitnessCourseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Both views are required; if either is missing, findRequiredView throws and names the onClick
    // method in its message.
    view = Utils.findRequiredView(source, R.id.bt_start, "method 'onClick'");
    btStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    // target doubles as the bound flag: a second unbind call throws instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed before the fields are nulled, so the views no longer hold a
    // reference back to the activity.
    btStartView.setOnClickListener(null);
    btStartView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
