/*
 * Fills MarkRemindActivity's title bar and switch fields from its view tree, and sets them back to
 * null on unbind. Lookups fail at once if an id is missing or has the wrong view class. The
 * one-argument constructor uses the decor view. unbind may run only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public class MarkRemindActivity_ViewBinding implements Unbinder {
  public MarkRemindActivity target;

  @UiThread
  public MarkRemindActivity_ViewBinding(MarkRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarkRemindActivity_ViewBinding(MarkRemindActivity target, View source) {
    this.target = target;

    // The title layout found here is what getTitleBarView returns to the base activity.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.sw_remind = Utils.findRequiredViewAsType(source, R.id.sw_remind, "field 'sw_remind'", MySwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkRemindActivity target = this.target;
    // Cleared bindings are detected here, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.sw_remind = null;
  }
}
