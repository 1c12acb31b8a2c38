/*
 * Fills DeviceNoDisturbActivity's five view fields and wires its start-time and end-time rows to
 * onClick through ButterKnife, then clears both in unbind. Field lookups check the view's class as
 * well as its id. The two row views are kept here so that unbind can detach their listeners.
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

public class DeviceNoDisturbActivity_ViewBinding implements Unbinder {
  public DeviceNoDisturbActivity target;

  public View llStartTimeView;

  public View llEndTimeView;

  @UiThread
  public DeviceNoDisturbActivity_ViewBinding(DeviceNoDisturbActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceNoDisturbActivity_ViewBinding(final DeviceNoDisturbActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the description names the field in that error.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.sw_no_disturb = Utils.findRequiredViewAsType(source, R.id.sw_no_disturb, "field 'sw_no_disturb'", MySwitchButton.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    llStartTimeView = view;
    // The debouncing listener drops a quick repeat click, so a double tap does not open the time
    // dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    llEndTimeView = view;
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
    DeviceNoDisturbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above; the activity's view fields are
    // then nulled so the views can be released.
    this.target = null;

    target.llTitle = null;
    target.sw_no_disturb = null;
    target.ll_content = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
  }
}
