/*
 * Connects TempDayFragment's annotated fields and click handler to the views of its inflated
 * layout. The constructor looks up each required view by id and writes it into the fragment's
 * fields. It then attaches debouncing click listeners to the three clickable views, each
 * forwarding to the fragment's onClick. unbind reverses this, clearing the fragment's view fields
 * and the listeners so the fragment holds no views afterwards.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.necer.calendar.WeekCalendar;

public class TempDayFragment_ViewBinding implements Unbinder {
  public TempDayFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  public View dateFrontView;

  public View dateNextView;

  public View dataView;

  /**
   * Every lookup is a required one, so the layout must contain each of these ids with a compatible
   * type. The message strings name the field or method the lookup serves.
   */
  @UiThread
  public TempDayFragment_ViewBinding(final TempDayFragment target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.tv_averageValue = Utils.findRequiredViewAsType(source, R.id.tv_averageValue, "field 'tv_averageValue'", TextView.class);
    target.tv_tempRange = Utils.findRequiredViewAsType(source, R.id.tv_tempRange, "field 'tv_tempRange'", TextView.class);
    target.tv_tempTime = Utils.findRequiredViewAsType(source, R.id.tv_tempTime, "field 'tv_tempTime'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    target.tv_six = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tv_six'", TextView.class);
    target.tv_seven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tv_seven'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_dateFront, "method 'onClick'");
    dateFrontView = view;
    // All three listeners go through the fragment's one onClick, which tells the source apart by
    // view id. DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dateNext, "method 'onClick'");
    dateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
    dataView = view;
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
    TempDayFragment target = this.target;
    // Unbinding twice is a state error: the first call clears target, so the second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.weekCalendar = null;
    target.tv_temp = null;
    target.tv_averageValue = null;
    target.tv_tempRange = null;
    target.tv_tempTime = null;
    target.tv_unit = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
    target.tv_six = null;
    target.tv_seven = null;

    // Listeners are cleared before the references are dropped, so a click after unbind cannot
    // reach the fragment.
    dateFrontView.setOnClickListener(null);
    dateFrontView = null;
    dateNextView.setOnClickListener(null);
    dateNextView = null;
    dataView.setOnClickListener(null);
    dataView = null;
  }
}
