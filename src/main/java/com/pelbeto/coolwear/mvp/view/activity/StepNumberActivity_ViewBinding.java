/*
 * Butter Knife binding for StepNumberActivity: it finds eight required views by id and assigns
 * them to the activity's title, pager, period label, tab and root fields. unbind sets all of them
 * back to null and may be called only once.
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

public class StepNumberActivity_ViewBinding implements Unbinder {
  public StepNumberActivity target;

  @UiThread
  public StepNumberActivity_ViewBinding(StepNumberActivity target) {
    // Uses the window decor view as the search root, so the views must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepNumberActivity_ViewBinding(StepNumberActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here; the text
    // names the field to help find the cause.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tbLayout, "field 'tbLayout'", TabLayout.class);
    target.ll_step_root = Utils.findRequiredViewAsType(source, R.id.ll_step_root, "field 'll_step_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepNumberActivity target = this.target;
    // A second unbind fails, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views after unbinding.
    target.llTitle = null;
    target.viewPager = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tbLayout = null;
    target.ll_step_root = null;
  }
}
