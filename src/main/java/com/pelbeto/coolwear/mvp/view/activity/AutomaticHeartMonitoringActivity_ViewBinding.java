/*
 * Fills the eight annotated view fields of AutomaticHeartMonitoringActivity by looking each id up
 * under one root view. Each required lookup throws if the view is missing or has the wrong type.
 * No listeners are attached, so unbind only nulls the fields, and it may be called once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public class AutomaticHeartMonitoringActivity_ViewBinding implements Unbinder {
  public AutomaticHeartMonitoringActivity target;

  @UiThread
  public AutomaticHeartMonitoringActivity_ViewBinding(AutomaticHeartMonitoringActivity target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutomaticHeartMonitoringActivity_ViewBinding(AutomaticHeartMonitoringActivity target,
      View source) {
    this.target = target;

    // Every field, including the hidden 24-hour row, is looked up as required, so the layout must
    // contain all eight ids.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title2, "field 'itemTitle2'", TextView.class);
    target.layoutHr24h = Utils.findRequiredViewAsType(source, R.id.layout_hr24h, "field 'layoutHr24h'", LinearLayout.class);
    target.itemSubTitle = Utils.findRequiredViewAsType(source, R.id.item_subTitle, "field 'itemSubTitle'", TextView.class);
    target.itemSubTitle2 = Utils.findRequiredViewAsType(source, R.id.item_subTitle2, "field 'itemSubTitle2'", TextView.class);
    target.swRemind = Utils.findRequiredViewAsType(source, R.id.sw_remind, "field 'swRemind'", MySwitchButton.class);
    target.swRemind2 = Utils.findRequiredViewAsType(source, R.id.sw_remind2, "field 'swRemind2'", MySwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutomaticHeartMonitoringActivity target = this.target;
    // Guards against a second unbind; target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.llTitle = null;
    target.itemTitle = null;
    target.itemTitle2 = null;
    target.layoutHr24h = null;
    target.itemSubTitle = null;
    target.itemSubTitle2 = null;
    target.swRemind = null;
    target.swRemind2 = null;
  }
}
