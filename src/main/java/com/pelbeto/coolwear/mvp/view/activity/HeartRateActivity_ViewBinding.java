/*
 * Butter Knife binder for HeartRateActivity. It looks up the title bar, pager, two row containers
 * and four period tabs (day, week, month, year) in a root view and writes them into the activity's
 * public fields. Each tab also gets a click listener that forwards to the activity's onClick. It
 * keeps its own references to the tab views so that unbind() can detach those listeners after the
 * activity fields are nulled. unbind() may run only once per binder.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

/**
 * 
 * 心率
 *
 */

public class HeartRateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind(), which is how a second unbind call is
   * detected.
   */
  public HeartRateActivity target;

  /**
   * The tab views are also held here because unbind() nulls the activity's fields before it clears
   * these listeners.
   */
  public View viewTvDay;

  public View viewTvYear;

  public View viewTvWeek;

  public View viewTvMonth;

  @UiThread
  public HeartRateActivity_ViewBinding(HeartRateActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. This only works after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateActivity_ViewBinding(final HeartRateActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's find-required helpers throw if the id is missing or the view has the wrong
    // type. The quoted text names the field in that error.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The tab is found once and used twice: it is cast into the field, and its click is routed to
    // onClick. The description string mentions both uses.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onClick'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    viewTvDay = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before they
    // reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onClick'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    viewTvWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    viewTvYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_dateTime = Utils.findRequiredViewAsType(source, R.id.ll_dateTime, "field 'll_dateTime'", LinearLayout.class);
    target.ll_heart_root = Utils.findRequiredViewAsType(source, R.id.ll_heart_root, "field 'll_heart_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llTitle = null;
    target.viewPager = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.ll_dateTime = null;
    target.ll_heart_root = null;

    // The listeners are cleared through the binder's own references, because the matching activity
    // fields were already nulled above.
    viewTvDay.setOnClickListener(null);
    viewTvDay = null;
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    viewTvYear.setOnClickListener(null);
    viewTvYear = null;
  }
}
