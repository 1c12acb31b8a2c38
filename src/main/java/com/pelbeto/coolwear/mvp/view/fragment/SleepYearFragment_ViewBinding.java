/*
 * Connects SleepYearFragment to its layout in the ButterKnife manner. The constructor looks up
 * each view by id under source, stores it in the fragment's public fields, and routes clicks on
 * the year header and both arrows to the fragment's single onClick through debouncing listeners.
 * It keeps the three clicked views so unbind can detach their listeners later. unbind clears all
 * of it and can run only once.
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

public class SleepYearFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null as its already-cleared mark.
   */
  public SleepYearFragment target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  public View yearView;

  public View preView;

  public View nextView;

  @UiThread
  public SleepYearFragment_ViewBinding(final SleepYearFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.bc_sleep = Utils.findRequiredViewAsType(source, R.id.bc_sleep, "field 'bc_sleep'", BarChart.class);
    target.gestureRollView = Utils.findRequiredViewAsType(source, R.id.gestureRollView, "field 'gestureRollView'", GestureRollView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_sleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleepTime, "field 'tv_sleepTime'", TextView.class);
    target.tv_sleepCountTime = Utils.findRequiredViewAsType(source, R.id.tv_sleepCountTime, "field 'tv_sleepCountTime'", TextView.class);
    target.tv_reviveNumber = Utils.findRequiredViewAsType(source, R.id.tv_reviveNumber, "field 'tv_reviveNumber'", TextView.class);
    target.tv_deepTime = Utils.findRequiredViewAsType(source, R.id.tv_deepTime, "field 'tv_deepTime'", TextView.class);
    target.tv_shallTime = Utils.findRequiredViewAsType(source, R.id.tv_shallTime, "field 'tv_shallTime'", TextView.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    target.rl_duration = Utils.findRequiredViewAsType(source, R.id.rl_duration, "field 'rl_duration'", RelativeLayout.class);
    View view;
    // All three ids share one onClick, which picks the action by switching on the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.ll_year, "method 'onClick'");
    yearView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a fast double tap on an arrow steps
    // only one year.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onClick'");
    preView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    nextView = view;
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
    // The field is read into a local and nulled first, so a second unbind throws
    // IllegalStateException instead of clearing twice.
    SleepYearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bc_sleep = null;
    target.gestureRollView = null;
    target.tv_year = null;
    target.tv_month = null;
    target.tv_sleepTime = null;
    target.tv_sleepCountTime = null;
    target.tv_reviveNumber = null;
    target.tv_deepTime = null;
    target.tv_shallTime = null;
    target.ll_record = null;
    target.rl_duration = null;

    // The listeners are removed before the references are dropped, so the views no longer call the
    // fragment.
    yearView.setOnClickListener(null);
    yearView = null;
    preView.setOnClickListener(null);
    preView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
