/*
 * Uses Butter Knife to connect TemperatureActivity to its layout. The constructor finds each view
 * under the root view, casts it, stores it in the activity's fields and attaches click listeners
 * that forward to the activity's onClick. The clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after the activity fields are nulled. unbind clears
 * everything and may run only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;

public class TemperatureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a second unbind call is detected.
   */
  public TemperatureActivity target;

  /**
   * References to the six clickable views, held here so unbind can still reach them after the
   * target's fields are cleared.
   */
  public View viewTvDay;

  public View viewTvWeek;

  public View viewTvMonth;

  public View viewTvYear;

  public View viewTvHistory;

  public View viewTvManual;

  @UiThread
  public TemperatureActivity_ViewBinding(TemperatureActivity target) {
    // The window's decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemperatureActivity_ViewBinding(final TemperatureActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the described field if the id is missing or the view has the
    // wrong type.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.ll_dateTime = Utils.findRequiredViewAsType(source, R.id.ll_dateTime, "field 'll_dateTime'", LinearLayout.class);
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onClick'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    viewTvDay = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to the activity's
    // single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onClick'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    viewTvWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    viewTvYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // History and manual have no activity field; they are only looked up so a click listener can
    // be attached.
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    viewTvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual, "method 'onClick'");
    viewTvManual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.viewPager = null;
    target.ll_dateTime = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvYear = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop holding it.
    viewTvDay.setOnClickListener(null);
    viewTvDay = null;
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    viewTvYear.setOnClickListener(null);
    viewTvYear = null;
    viewTvHistory.setOnClickListener(null);
    viewTvHistory = null;
    viewTvManual.setOnClickListener(null);
    viewTvManual = null;
  }
}
