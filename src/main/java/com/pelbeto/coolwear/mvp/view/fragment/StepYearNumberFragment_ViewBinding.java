/*
 * Connects StepYearNumberFragment to its inflated layout. The constructor looks up each annotated
 * view by id, fails if one is missing or of the wrong type, and attaches click handlers to the
 * year label and both arrows, all of which forward to target.onClick. unbind undoes this, nulling
 * the fragment's view fields and detaching the listeners, so the fragment keeps no views once its
 * layout is gone.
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

/**
 * Keeps the target and the three clickable views so that unbind can detach exactly those
 * listeners.
 */
public class StepYearNumberFragment_ViewBinding implements Unbinder {
  public StepYearNumberFragment target;

  public View view7f090354;

  public View view7f0902ad;

  public View view7f0902a1;

  /**
   * Runs on the UI thread once the layout exists; every id is looked up in source, and a missing
   * id throws instead of leaving a null field.
   */
  @UiThread
  public StepYearNumberFragment_ViewBinding(final StepYearNumberFragment target, View source) {
    this.target = target;

    View view;
    target.bc_step = Utils.findRequiredViewAsType(source, R.id.bc_step, "field 'bc_step'", BarChart.class);
    target.gestureRollView = Utils.findRequiredViewAsType(source, R.id.gestureRollView, "field 'gestureRollView'", GestureRollView.class);
    target.tv_stepCount = Utils.findRequiredViewAsType(source, R.id.tv_stepCount, "field 'tv_stepCount'", TextView.class);
    target.tv_sportTime = Utils.findRequiredViewAsType(source, R.id.tv_sportTime, "field 'tv_sportTime'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_distanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distanceUnit, "field 'tv_distanceUnit'", TextView.class);
    target.tv_calorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tv_calorie'", TextView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.pb_percentage = Utils.findRequiredViewAsType(source, R.id.pb_percentage, "field 'pb_percentage'", ProgressBar.class);
    target.pb_percentage2 = Utils.findRequiredViewAsType(source, R.id.pb_percentage2, "field 'pb_percentage2'", ProgressBar.class);
    target.pb_percentage3 = Utils.findRequiredViewAsType(source, R.id.pb_percentage3, "field 'pb_percentage3'", ProgressBar.class);
    target.tv_targetValue = Utils.findRequiredViewAsType(source, R.id.tv_targetValue, "field 'tv_targetValue'", TextView.class);
    target.tv_unitCal = Utils.findRequiredViewAsType(source, R.id.tv_unitCal, "field 'tv_unitCal'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_year, "method 'onClick'");
    view7f090354 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so one double tap cannot run onClick twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each lookup; the field keeps each reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onClick'");
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is nulled on the first; subclasses that override this must
   * call super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    StepYearNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bc_step = null;
    target.gestureRollView = null;
    target.tv_stepCount = null;
    target.tv_sportTime = null;
    target.tv_distance = null;
    target.tv_distanceUnit = null;
    target.tv_calorie = null;
    target.tv_percent = null;
    target.pb_percentage = null;
    target.pb_percentage2 = null;
    target.pb_percentage3 = null;
    target.tv_targetValue = null;
    target.tv_unitCal = null;
    target.tv_month = null;
    target.tv_step = null;
    target.tv_year = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the fragment.
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
  }
}
