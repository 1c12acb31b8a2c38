/*
 * Connects LiftWristBrightActivity to its view tree and disconnects it again. The constructor
 * finds each required id, assigns the activity's view fields and wraps the two time rows in
 * debouncing listeners that forward to the activity's onClick. It keeps those two row views so
 * unbind can detach their listeners. unbind works once and nulls every field it set.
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

import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public class LiftWristBrightActivity_ViewBinding implements Unbinder {
  public LiftWristBrightActivity target;

  public View startTimeView;

  public View endTimeView;

  @UiThread
  public LiftWristBrightActivity_ViewBinding(LiftWristBrightActivity target) {
    // The window's decor view is the search root, so the lookups cover the whole inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiftWristBrightActivity_ViewBinding(final LiftWristBrightActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.swRemind = Utils.findRequiredViewAsType(source, R.id.sw_remind, "field 'swRemind'", MySwitchButton.class);
    target.allLl = Utils.findRequiredViewAsType(source, R.id.all_ll, "field 'allLl'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // findRequiredView fails when the id is absent, and the description names the handler that
    // needed the view; the view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    endTimeView = view;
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
    LiftWristBrightActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call before any field is
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.swRemind = null;
    target.allLl = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
