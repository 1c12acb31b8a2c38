/*
 * Attaches the activity's four view fields to views found by id under a source view, and detaches
 * them again on unbind. Each lookup is required and typed, so a missing id or mismatched view
 * class fails while the binding is built. The binding is single-use: unbind clears the fields
 * once, and a second call throws IllegalStateException.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.haibin.calendarview.CalendarView;

public class MenstrualCalendarActivity_ViewBinding implements Unbinder {
  public MenstrualCalendarActivity target;

  @UiThread
  public MenstrualCalendarActivity_ViewBinding(MenstrualCalendarActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenstrualCalendarActivity_ViewBinding(MenstrualCalendarActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenstrualCalendarActivity target = this.target;
    // Clearing target before nulling the fields means any repeated unbind hits this guard instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.tvDate = null;
    target.calendarView = null;
    target.tvLabel = null;
  }
}
