/*
 * Connects a StepDayNumberFragment to the views of its layout. The constructor looks up each
 * required view by resource id under source and stores it in the fragment field of the same name.
 * It then gives the iv_dateFront, iv_dateNext and ll_data views debounced click listeners that all
 * forward to the fragment's onClick. Those three views are kept in fields so that unbind can
 * detach their listeners later. unbind works only once per binding: it clears target first, nulls
 * every bound field and removes the listeners, and any later call throws IllegalStateException.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;
import com.necer.calendar.WeekCalendar;

public class StepDayNumberFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public StepDayNumberFragment target;

  /**
   * Keeps the view that received an onClick listener so unbind can remove that listener. The next
   * two fields follow the same pattern.
   */
  public View view2131296905;

  public View view2131296906;

  public View view2131297027;

  @UiThread
  public StepDayNumberFragment_ViewBinding(final StepDayNumberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field given in the string, when the id is missing
    // under source or the view is not of the given class. A layout without any of these views
    // therefore fails here at bind time, not later through a null field.
    target.bc_step = Utils.findRequiredViewAsType(source, R.id.bc_step, "field 'bc_step'", BarChart.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.tv_stepTime = Utils.findRequiredViewAsType(source, R.id.tv_stepTime, "field 'tv_stepTime'", TextView.class);
    target.tv_calorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tv_calorie'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_distanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distanceUnit, "field 'tv_distanceUnit'", TextView.class);
    target.tv_stepCount = Utils.findRequiredViewAsType(source, R.id.tv_stepCount, "field 'tv_stepCount'", TextView.class);
    target.tv_sportTime = Utils.findRequiredViewAsType(source, R.id.tv_sportTime, "field 'tv_sportTime'", TextView.class);
    target.tv_targetValue = Utils.findRequiredViewAsType(source, R.id.tv_targetValue, "field 'tv_targetValue'", TextView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.pb_percentage = Utils.findRequiredViewAsType(source, R.id.pb_percentage, "field 'pb_percentage'", ProgressBar.class);
    target.pb_percentage2 = Utils.findRequiredViewAsType(source, R.id.pb_percentage2, "field 'pb_percentage2'", ProgressBar.class);
    target.pb_percentage3 = Utils.findRequiredViewAsType(source, R.id.pb_percentage3, "field 'pb_percentage3'", ProgressBar.class);
    target.tv_unitCal = Utils.findRequiredViewAsType(source, R.id.tv_unitCal, "field 'tv_unitCal'", TextView.class);
    target.gestureRollView = Utils.findRequiredViewAsType(source, R.id.gestureRollView, "field 'gestureRollView'", GestureRollView.class);
    target.ll_rootDate = Utils.findRequiredViewAsType(source, R.id.ll_rootDate, "field 'll_rootDate'", LinearLayout.class);
    target.csv_calender = Utils.findRequiredViewAsType(source, R.id.csv_calender, "field 'csv_calender'", CalenderSelectorView.class);
    // The local view is reused for each clickable view. The description string appears only in the
    // error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_dateFront, "method 'onClick'");
    view2131296905 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views share target.onClick, so that method must tell them apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dateNext, "method 'onClick'");
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
    view2131297027 = view;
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
    StepDayNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second call fails at the guard above
    // and does not touch fields that are already null.
    this.target = null;

    target.bc_step = null;
    target.weekCalendar = null;
    target.tv_date = null;
    target.tv_step = null;
    target.tv_stepTime = null;
    target.tv_calorie = null;
    target.tv_distance = null;
    target.tv_distanceUnit = null;
    target.tv_stepCount = null;
    target.tv_sportTime = null;
    target.tv_targetValue = null;
    target.tv_percent = null;
    target.pb_percentage = null;
    target.pb_percentage2 = null;
    target.pb_percentage3 = null;
    target.tv_unitCal = null;
    target.gestureRollView = null;
    target.ll_rootDate = null;
    target.csv_calender = null;

    // The anonymous listeners capture target. Removing them before dropping the references stops
    // the view tree from keeping the fragment reachable.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
  }
}
