/*
 * Binds the views of a blood oxygen day screen from an inflated layout into the fragment's fields
 * and sends clicks on four views to the fragment's onClick. The constructor finds each required
 * view by id, casts it to its field type and stores it on the target. It also keeps its own
 * reference to each clickable view so that unbind can detach its listener later. unbind reverses
 * the work: it clears the target's view fields and listeners, and it can succeed only once per
 * binding.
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

public class BloodOxygenDayFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; unbind sets it to null, and a null value is what makes a second unbind
   * call fail.
   */
  public BloodOxygenDayFragment target;

  /**
   * Kept only so unbind can remove the click listener; btn_check is both a field and a click
   * target, while the other three views are click targets only.
   */
  public View btnCheckView;

  public View llDataView;

  public View ivDateFrontView;

  public View ivDateNextView;

  @UiThread
  public BloodOxygenDayFragment_ViewBinding(final BloodOxygenDayFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be both cast into a field and given a listener.
    View view;
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.tv_topCountTime = Utils.findRequiredViewAsType(source, R.id.tv_topCountTime, "field 'tv_topCountTime'", TextView.class);
    target.tvMinValue = Utils.findRequiredViewAsType(source, R.id.tv_minValue, "field 'tvMinValue'", TextView.class);
    target.tvMaxValue = Utils.findRequiredViewAsType(source, R.id.tv_maxValue, "field 'tvMaxValue'", TextView.class);
    // Looked up as a plain View first because the same instance is needed untyped for the listener
    // and typed for the btnCheck field.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onClick'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", StateButton.class);
    btnCheckView = view;
    // Butterknife's debouncing listener suppresses a click that arrives while an earlier one is
    // still being dispatched, then forwards to the fragment's single onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gestureRoolView = Utils.findRequiredViewAsType(source, R.id.gestureRoolView, "field 'gestureRoolView'", GestureRollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.csv_calender = Utils.findRequiredViewAsType(source, R.id.csv_calender, "field 'csv_calender'", CalenderSelectorView.class);
    // ll_data has no field on the target; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
    llDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dateFront, "method 'onClick'");
    ivDateFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dateNext, "method 'onClick'");
    ivDateNextView = view;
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
    // Copied to a local so the fields can be cleared on it after this.target is nulled.
    BloodOxygenDayFragment target = this.target;
    // Calling unbind twice ends here with an exception rather than clearing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekCalendar = null;
    target.tv_date = null;
    target.mLineChart = null;
    target.tv_topCountTime = null;
    target.tvMinValue = null;
    target.tvMaxValue = null;
    target.btnCheck = null;
    target.gestureRoolView = null;
    target.recyclerView = null;
    target.csv_calender = null;

    // Listeners are removed so the retained views no longer hold the fragment through the
    // anonymous listener classes.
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
