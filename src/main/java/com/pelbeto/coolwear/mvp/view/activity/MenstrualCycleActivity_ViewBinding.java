/*
 * Connects six clickable rows of MenstrualCycleActivity to its onClick method and keeps a
 * reference to each row so the connection can be undone. The constructor looks up each view by id,
 * stores it and attaches a debouncing listener that forwards the clicked view to target.onClick.
 * unbind clears the target first, then removes every listener and drops every view reference. A
 * second call to unbind throws.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class MenstrualCycleActivity_ViewBinding implements Unbinder {
  public MenstrualCycleActivity target;

  public View llTimeReminder;

  public View llRemindersMode;

  public View llLastMenstrualPeriod;

  public View llCycleDuration;

  public View llMenstrualCalendar;

  public View llCycleDay;

  @UiThread
  public MenstrualCycleActivity_ViewBinding(MenstrualCycleActivity target) {
    // The search root is the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenstrualCycleActivity_ViewBinding(final MenstrualCycleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail, and the text names the method being bound in the
    // error.
    view = Utils.findRequiredView(source, R.id.ll_time_reminder, "method 'onClick'");
    llTimeReminder = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All six rows call the same
    // target.onClick, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reminders_mode, "method 'onClick'");
    llRemindersMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_last_menstrual_period, "method 'onClick'");
    llLastMenstrualPeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cycle_duration, "method 'onClick'");
    llCycleDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menstrual_calendar, "method 'onClick'");
    llMenstrualCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cycle_day, "method 'onClick'");
    llCycleDay = view;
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
    MenstrualCycleActivity target = this.target;
    // Clearing target before the views makes a repeated unbind throw instead of touching views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener stops the rows from calling into the activity after unbind.
    llTimeReminder.setOnClickListener(null);
    llTimeReminder = null;
    llRemindersMode.setOnClickListener(null);
    llRemindersMode = null;
    llLastMenstrualPeriod.setOnClickListener(null);
    llLastMenstrualPeriod = null;
    llCycleDuration.setOnClickListener(null);
    llCycleDuration = null;
    llMenstrualCalendar.setOnClickListener(null);
    llMenstrualCalendar = null;
    llCycleDay.setOnClickListener(null);
    llCycleDay = null;
  }
}
