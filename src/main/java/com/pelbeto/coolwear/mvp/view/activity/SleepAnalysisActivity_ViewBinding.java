/*
 * Assigns SleepAnalysisActivity's nine bound view fields from a view tree and clears them on
 * unbind. The two-argument constructor searches the given source view, and the one-argument
 * constructor searches the window's decor view. Every lookup is required, so a missing id or a
 * view of the wrong class makes construction throw. unbind may run once: afterwards target is null
 * and a further call throws IllegalStateException.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;
import com.google.android.material.tabs.TabLayout;

public class SleepAnalysisActivity_ViewBinding implements Unbinder {
  public SleepAnalysisActivity target;

  @UiThread
  public SleepAnalysisActivity_ViewBinding(SleepAnalysisActivity target) {
    // The decor view spans the whole window, so ids anywhere in the content layout are found. The
    // content view must therefore be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepAnalysisActivity_ViewBinding(SleepAnalysisActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    // The pager must be a NoScrollViewPager, or the lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.ll_dateTime = Utils.findRequiredViewAsType(source, R.id.ll_dateTime, "field 'll_dateTime'", LinearLayout.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tbLayout, "field 'tbLayout'", TabLayout.class);
    target.ll_sleet_root = Utils.findRequiredViewAsType(source, R.id.ll_sleet_root, "field 'll_sleet_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeat call fails at the check above
    // rather than nulling fields twice.
    this.target = null;

    target.llTitle = null;
    target.viewPager = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.ll_dateTime = null;
    target.tbLayout = null;
    target.ll_sleet_root = null;
  }
}
