/*
 * Binds BloodPressureActivity's fields to views found by id under a root view and forwards the
 * four tab clicks to target.onClick through debouncing listeners. It keeps its own references to
 * the tab views so unbind can remove their listeners after nulling the activity's fields; unbind
 * is allowed only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;

public class BloodPressureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public BloodPressureActivity target;

  /**
   * Kept apart from the target's fields, which unbind clears before it detaches these listeners.
   */
  public View dayView;
  public View weekView;
  public View monthView;
  public View yearView;

  @UiThread
  public BloodPressureActivity_ViewBinding(BloodPressureActivity target) {
    // Uses the window's decor view as the root, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureActivity_ViewBinding(final BloodPressureActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of another type, raises an exception at bind time that
    // names the field.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onClick'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    dayView = view;
    // The debouncing listener filters quick repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onClick'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_dateTime = Utils.findRequiredViewAsType(source, R.id.ll_dateTime, "field 'll_dateTime'", LinearLayout.class);
    target.ll_bp_root = Utils.findRequiredViewAsType(source, R.id.ll_bp_root, "field 'll_bp_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressureActivity target = this.target;
    // Calling unbind twice throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.viewPager = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.ll_dateTime = null;
    target.ll_bp_root = null;

    // Clearing the listeners ends the references the views hold to the activity through the
    // anonymous listener classes.
    dayView.setOnClickListener(null);
    dayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
  }
}
