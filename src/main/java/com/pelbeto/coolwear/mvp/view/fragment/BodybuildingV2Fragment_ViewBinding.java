/*
 * Connects the three clickable views rl_totalTime, tv_allCourse and rl_myCourse to the fragment's
 * onClick through debouncing listeners. It keeps each view so unbind can remove the listeners and
 * drop every reference.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class BodybuildingV2Fragment_ViewBinding implements Unbinder {
  public BodybuildingV2Fragment target;

  public View viewTotalTime;

  public View viewAllCourse;

  public View viewMyCourse;

  @UiThread
  public BodybuildingV2Fragment_ViewBinding(final BodybuildingV2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView is given the name of the target method for its message if the id is not
    // found in the layout.
    view = Utils.findRequiredView(source, R.id.rl_totalTime, "method 'onClick'");
    viewTotalTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allCourse, "method 'onClick'");
    viewAllCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myCourse, "method 'onClick'");
    viewMyCourse = view;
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
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTotalTime.setOnClickListener(null);
    viewTotalTime = null;
    viewAllCourse.setOnClickListener(null);
    viewAllCourse = null;
    viewMyCourse.setOnClickListener(null);
    viewMyCourse = null;
  }
}
