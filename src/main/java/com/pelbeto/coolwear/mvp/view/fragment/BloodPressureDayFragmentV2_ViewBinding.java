/*
 * Connects the fragment's view fields and its onClick handler to the inflated layout. The
 * constructor looks up each required view by id, assigns it to the target's field, and gives the
 * four clickable ids a debouncing listener that forwards to target.onClick. unbind undoes this: it
 * clears the fields and listeners and marks the binding as spent.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.LineChart;
import com.necer.calendar.WeekCalendar;

public class BloodPressureDayFragmentV2_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the binding has already been cleared.
   */
  public BloodPressureDayFragmentV2 target;

  /**
   * Kept only so unbind can remove the click listeners it installed.
   */
  public View btnCheckView;
  public View llDataView;
  public View ivDateFrontView;
  public View ivDateNextView;

  @UiThread
  public BloodPressureDayFragmentV2_ViewBinding(final BloodPressureDayFragmentV2 target,
      View source) {
    this.target = target;

    View view;
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tv_topCountTime = Utils.findRequiredViewAsType(source, R.id.tv_topCountTime, "field 'tv_topCountTime'", TextView.class);
    // btn_check is both a field and a click source, so it is looked up once, then cast and stored.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onClick'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", StateButton.class);
    btnCheckView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gestureRollView = Utils.findRequiredViewAsType(source, R.id.gestureRollView, "field 'gestureRollView'", GestureRollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.systolic_bp = Utils.findRequiredViewAsType(source, R.id.systolic_bp, "field 'systolic_bp'", TextView.class);
    target.diastolic_bp = Utils.findRequiredViewAsType(source, R.id.diastolic_bp, "field 'diastolic_bp'", TextView.class);
    target.csv_calender = Utils.findRequiredViewAsType(source, R.id.csv_calender, "field 'csv_calender'", CalenderSelectorView.class);
    // ll_data, iv_dateFront and iv_dateNext only need click handling, so no fragment field is set
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
    llDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dateFront, "method 'onClick'");
    ivDateFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dateNext, "method 'onClick'");
    ivDateNextView = view;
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
    BloodPressureDayFragmentV2 target = this.target;
    // A second call to unbind throws instead of quietly clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no view references after unbinding.
    target.weekCalendar = null;
    target.tv_date = null;
    target.lineChart = null;
    target.tv_topCountTime = null;
    target.btnCheck = null;
    target.gestureRollView = null;
    target.recyclerView = null;
    target.systolic_bp = null;
    target.diastolic_bp = null;
    target.csv_calender = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    llDataView.setOnClickListener(null);
    llDataView = null;
    ivDateFrontView.setOnClickListener(null);
    ivDateFrontView = null;
    ivDateNextView.setOnClickListener(null);
    ivDateNextView = null;
  }
}
