/*
 * Attaches a SleepWeekFragment's views to its fields, sends clicks on four views to its onClick,
 * and undoes both in unbind. tv_timerange is both a field and a click source, while ll_week,
 * iv_pre and iv_next are click sources only. The four clickable views are also kept in this
 * object, because unbind detaches their listeners after clearing the fragment's fields. unbind may
 * run once; a second call throws.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;

public class SleepWeekFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  public SleepWeekFragment target;

  /**
   * Saved so unbind can detach the listener from the tv_timerange view.
   */
  public View view7f0906c8;

  /**
   * Saved so unbind can detach the listener from the ll_week view.
   */
  public View view7f090351;

  /**
   * Saved so unbind can detach the listener from the iv_pre view.
   */
  public View view7f0902ad;

  /**
   * Saved so unbind can detach the listener from the iv_next view.
   */
  public View view7f0902a1;

  @UiThread
  public SleepWeekFragment_ViewBinding(final SleepWeekFragment target, View source) {
    this.target = target;

    View view;
    target.bc_sleep = Utils.findRequiredViewAsType(source, R.id.bc_sleep, "field 'bc_sleep'", BarChart.class);
    target.gestureRollView = Utils.findRequiredViewAsType(source, R.id.gestureRollView, "field 'gestureRollView'", GestureRollView.class);
    // One lookup serves both the tv_timerange field and its click listener. castView checks that
    // the view is a TextView and fails with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.tv_timerange, "field 'tv_timerange' and method 'onClick'");
    target.tv_timerange = Utils.castView(view, R.id.tv_timerange, "field 'tv_timerange'", TextView.class);
    view7f0906c8 = view;
    // Every listener forwards to the same onClick, which tells the views apart by id; the
    // debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup fails with an error naming the quoted field when source lacks that id
    // or the view has another type.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_sleep = Utils.findRequiredViewAsType(source, R.id.tv_sleep, "field 'tv_sleep'", TextView.class);
    target.tv_sleepCountTime = Utils.findRequiredViewAsType(source, R.id.tv_sleepCountTime, "field 'tv_sleepCountTime'", TextView.class);
    target.tv_reviveNumber = Utils.findRequiredViewAsType(source, R.id.tv_reviveNumber, "field 'tv_reviveNumber'", TextView.class);
    target.tv_deepTime = Utils.findRequiredViewAsType(source, R.id.tv_deepTime, "field 'tv_deepTime'", TextView.class);
    target.tv_shallTime = Utils.findRequiredViewAsType(source, R.id.tv_shallTime, "field 'tv_shallTime'", TextView.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    target.rl_duration = Utils.findRequiredViewAsType(source, R.id.rl_duration, "field 'rl_duration'", RelativeLayout.class);
    // ll_week has no field in the fragment, so its view is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onClick'");
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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

  @Override
  @CallSuper
  public void unbind() {
    SleepWeekFragment target = this.target;
    // A second unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bc_sleep = null;
    target.gestureRollView = null;
    target.tv_timerange = null;
    target.tv_date = null;
    target.tv_sleep = null;
    target.tv_sleepCountTime = null;
    target.tv_reviveNumber = null;
    target.tv_deepTime = null;
    target.tv_shallTime = null;
    target.ll_record = null;
    target.rl_duration = null;

    // Listeners are removed through the saved views, since each anonymous listener holds the
    // fragment. The saved fields are nulled only afterwards, because these calls need them.
    view7f0906c8.setOnClickListener(null);
    view7f0906c8 = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
  }
}
