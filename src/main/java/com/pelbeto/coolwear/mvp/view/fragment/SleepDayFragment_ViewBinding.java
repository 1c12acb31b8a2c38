/*
 * Connects SleepDayFragment's view fields and click handlers to an inflated view, and unbind
 * undoes this. The constructor finds each view by id and stores it in the target's public fields.
 * The three clickable views send debounced clicks to target.onClick, and they are also kept in
 * fields here so unbind can remove their listeners. unbind works once; a second call finds target
 * null and throws IllegalStateException.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.pelbeto.coolwear.widget.SleepDataView;
import com.necer.calendar.WeekCalendar;

public class SleepDayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first so that a repeated call is
   * detected.
   */
  public SleepDayFragment target;

  /**
   * Holds the iv_dateFront view only so unbind can remove its click listener.
   */
  public View view7f090289;

  /**
   * Holds the iv_dateNext view for the same listener removal.
   */
  public View view7f09028a;

  /**
   * Holds the ll_data view for the same listener removal.
   */
  public View view7f090303;

  @UiThread
  public SleepDayFragment_ViewBinding(final SleepDayFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException if a view is missing or of the wrong type. The
    // quoted field name is used in that error message.
    target.sleepView = Utils.findRequiredViewAsType(source, R.id.sleep_data_view, "field 'sleepView'", SleepDataView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    target.tv_sleepCountTime = Utils.findRequiredViewAsType(source, R.id.tv_sleepCountTime, "field 'tv_sleepCountTime'", TextView.class);
    target.tv_reviveNumber = Utils.findRequiredViewAsType(source, R.id.tv_reviveNumber, "field 'tv_reviveNumber'", TextView.class);
    target.tv_deepTime = Utils.findRequiredViewAsType(source, R.id.tv_deepTime, "field 'tv_deepTime'", TextView.class);
    target.tv_shallTime = Utils.findRequiredViewAsType(source, R.id.tv_shallTime, "field 'tv_shallTime'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_topCountTime = Utils.findRequiredViewAsType(source, R.id.tv_topCountTime, "field 'tv_topCountTime'", TextView.class);
    target.gestureRollView = Utils.findRequiredViewAsType(source, R.id.gestureRollView, "field 'gestureRollView'", GestureRollView.class);
    target.csv_calender = Utils.findRequiredViewAsType(source, R.id.csv_calender, "field 'csv_calender'", CalenderSelectorView.class);
    target.tv_reviveDuration = Utils.findRequiredViewAsType(source, R.id.tv_reviveDuration, "field 'tv_reviveDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dateFront, "method 'onClick'");
    view7f090289 = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dateNext, "method 'onClick'");
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepDayFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view tree.
    target.sleepView = null;
    target.tv_date = null;
    target.weekCalendar = null;
    target.tv_sleepCountTime = null;
    target.tv_reviveNumber = null;
    target.tv_deepTime = null;
    target.tv_shallTime = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_topCountTime = null;
    target.gestureRollView = null;
    target.csv_calender = null;
    target.tv_reviveDuration = null;

    // Listeners are removed before the stored views are dropped, so the views no longer point back
    // to the fragment.
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
  }
}
