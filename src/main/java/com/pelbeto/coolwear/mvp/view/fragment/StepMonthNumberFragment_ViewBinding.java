/*
 * Connects a StepMonthNumberFragment to the views of its layout. The constructor looks up each
 * required view by resource id under source and stores it in the fragment field of the same name.
 * It gives iv_pre, iv_next and ll_date debounced click listeners that all forward to the
 * fragment's onClick. Those three views are kept in fields so that unbind can detach their
 * listeners. unbind works once: it clears target, nulls every bound field and removes the
 * listeners, and any later call throws IllegalStateException.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;

public class StepMonthNumberFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  public StepMonthNumberFragment target;

  /**
   * Each view field holds a view whose click listener unbind must remove. Here iv_pre is stored in
   * view2131296941 and iv_next in view2131296929.
   */
  public View view2131296929;

  public View view2131296941;

  public View view2131297028;

  @UiThread
  public StepMonthNumberFragment_ViewBinding(final StepMonthNumberFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, when the id is missing or the view has another class, so a
    // mismatched layout fails at bind time.
    target.bc_step = Utils.findRequiredViewAsType(source, R.id.bc_step, "field 'bc_step'", BarChart.class);
    target.gestureRollView = Utils.findRequiredViewAsType(source, R.id.gestureRollView, "field 'gestureRollView'", GestureRollView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.tv_stepCount = Utils.findRequiredViewAsType(source, R.id.tv_stepCount, "field 'tv_stepCount'", TextView.class);
    target.tv_sportTime = Utils.findRequiredViewAsType(source, R.id.tv_sportTime, "field 'tv_sportTime'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_distanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distanceUnit, "field 'tv_distanceUnit'", TextView.class);
    target.tv_unitCal = Utils.findRequiredViewAsType(source, R.id.tv_unitCal, "field 'tv_unitCal'", TextView.class);
    target.tv_calorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tv_calorie'", TextView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.pb_percentage = Utils.findRequiredViewAsType(source, R.id.pb_percentage, "field 'pb_percentage'", ProgressBar.class);
    target.pb_percentage2 = Utils.findRequiredViewAsType(source, R.id.pb_percentage2, "field 'pb_percentage2'", ProgressBar.class);
    target.pb_percentage3 = Utils.findRequiredViewAsType(source, R.id.pb_percentage3, "field 'pb_percentage3'", ProgressBar.class);
    target.tv_targetValue = Utils.findRequiredViewAsType(source, R.id.tv_targetValue, "field 'tv_targetValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onClick'");
    view2131296941 = view;
    // The debounced listener ignores rapid repeated clicks. All three views call the same onClick,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    view2131297028 = view;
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
    StepMonthNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the guard above.
    this.target = null;

    target.bc_step = null;
    target.gestureRollView = null;
    target.tv_month = null;
    target.tv_day = null;
    target.tv_step = null;
    target.tv_stepCount = null;
    target.tv_sportTime = null;
    target.tv_distance = null;
    target.tv_distanceUnit = null;
    target.tv_unitCal = null;
    target.tv_calorie = null;
    target.tv_percent = null;
    target.pb_percentage = null;
    target.pb_percentage2 = null;
    target.pb_percentage3 = null;
    target.tv_targetValue = null;

    // The listeners capture target, so they are removed before the references are dropped, which
    // keeps the view tree from holding on to the fragment.
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
