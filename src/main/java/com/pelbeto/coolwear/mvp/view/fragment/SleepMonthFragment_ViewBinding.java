/*
 * Attaches a SleepMonthFragment's views to its fields, sends clicks on three views to its onClick,
 * and undoes both in unbind. The constructor looks up each view under source by id. It stores
 * eleven of them in fields of the target. It keeps the three clickable views in this object's own
 * fields, because unbind must detach their listeners after the target's references are cleared.
 * unbind may run once per binding; a second call throws.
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

public class SleepMonthFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  public SleepMonthFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the R.id.iv_pre view.
   */
  public View view7f0902ad;

  /**
   * Kept only so unbind can remove the click listener set on the R.id.iv_next view.
   */
  public View view7f0902a1;

  /**
   * Kept only so unbind can remove the click listener set on the R.id.ll_date view.
   */
  public View view7f090304;

  @UiThread
  public SleepMonthFragment_ViewBinding(final SleepMonthFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when source has no view with that id
    // or the view has another type.
    target.bc_sleepMonth = Utils.findRequiredViewAsType(source, R.id.bc_sleepMonth, "field 'bc_sleepMonth'", BarChart.class);
    target.gestureRollView = Utils.findRequiredViewAsType(source, R.id.gestureRollView, "field 'gestureRollView'", GestureRollView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_sleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleepTime, "field 'tv_sleepTime'", TextView.class);
    target.tv_sleepCountTime = Utils.findRequiredViewAsType(source, R.id.tv_sleepCountTime, "field 'tv_sleepCountTime'", TextView.class);
    target.tv_reviveNumber = Utils.findRequiredViewAsType(source, R.id.tv_reviveNumber, "field 'tv_reviveNumber'", TextView.class);
    target.tv_deepTime = Utils.findRequiredViewAsType(source, R.id.tv_deepTime, "field 'tv_deepTime'", TextView.class);
    target.tv_shallTime = Utils.findRequiredViewAsType(source, R.id.tv_shallTime, "field 'tv_shallTime'", TextView.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    target.rl_duration = Utils.findRequiredViewAsType(source, R.id.rl_duration, "field 'rl_duration'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onClick'");
    view7f0902ad = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to onClick, so
    // onClick must tell the three sources apart by view id.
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
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    view7f090304 = view;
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
    SleepMonthFragment target = this.target;
    // Reading and clearing target first makes a second unbind call throw here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bc_sleepMonth = null;
    target.gestureRollView = null;
    target.tv_month = null;
    target.tv_day = null;
    target.tv_sleepTime = null;
    target.tv_sleepCountTime = null;
    target.tv_reviveNumber = null;
    target.tv_deepTime = null;
    target.tv_shallTime = null;
    target.ll_record = null;
    target.rl_duration = null;

    // Listeners are detached through the saved views because each anonymous listener holds the
    // fragment. This has to come before the saved fields are nulled, or setOnClickListener would
    // be called on null.
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
  }
}
