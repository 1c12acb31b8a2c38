/*
 * Connects an AlarmClockActivity's view fields to views looked up by id under one root view, and
 * sends clicks on the add-alarm row to the activity's onClick. The constructor fills every field
 * at once, and Butterknife's required-view lookup throws if a view is absent or of the wrong type.
 * unbind then clears those fields and the click listener, and may run only once per binding.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class AlarmClockActivity_ViewBinding implements Unbinder {
  public AlarmClockActivity target;

  /**
   * Kept so unbind can still reach the add-alarm view to detach its listener after the activity's
   * own field has been nulled.
   */
  public View viewAddAlarm;

  @UiThread
  public AlarmClockActivity_ViewBinding(AlarmClockActivity target) {
    // Uses the window's decor view as the root, so any view in the whole window can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmClockActivity_ViewBinding(final AlarmClockActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    // A single lookup serves both the field and the click binding, which is why the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.ll_addAlarm, "field 'll_addAlarm' and method 'onClick'");
    target.ll_addAlarm = Utils.castView(view, R.id.ll_addAlarm, "field 'll_addAlarm'", LinearLayout.class);
    viewAddAlarm = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_alarmclock = Utils.findRequiredViewAsType(source, R.id.tv_alarmclock, "field 'tv_alarmclock'", TextView.class);
    target.iv_clock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'iv_clock'", ImageView.class);
    target.tv_alarm_info = Utils.findRequiredViewAsType(source, R.id.tv_alarm_info, "field 'tv_alarm_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmClockActivity target = this.target;
    // A second unbind call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.ll_addAlarm = null;
    target.recyclerView = null;
    target.tv_alarmclock = null;
    target.iv_clock = null;
    target.tv_alarm_info = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewAddAlarm.setOnClickListener(null);
    viewAddAlarm = null;
  }
}
