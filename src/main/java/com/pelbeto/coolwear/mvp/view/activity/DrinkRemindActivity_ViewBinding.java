/*
 * Binds DrinkRemindActivity's title bar, switch, detail section and three time labels by id. It
 * also attaches debounced click listeners to the start, end and interval rows, each forwarding to
 * the activity's onClick. The clickable rows are kept in fields so unbind can detach their
 * listeners as well as null the activity's fields.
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

public class DrinkRemindActivity_ViewBinding implements Unbinder {
  public DrinkRemindActivity target;

  /**
   * Kept only so unbind can clear this row's listener; the next two fields do the same for their
   * rows.
   */
  public View startTimeView;

  public View endTimeView;

  public View sittingTimeView;

  @UiThread
  public DrinkRemindActivity_ViewBinding(DrinkRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrinkRemindActivity_ViewBinding(final DrinkRemindActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.swRemind = Utils.findRequiredViewAsType(source, R.id.sw_remind, "field 'swRemind'", MySwitchButton.class);
    target.allLl = Utils.findRequiredViewAsType(source, R.id.all_ll, "field 'allLl'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvSittingTime = Utils.findRequiredViewAsType(source, R.id.tv_sitting_time, "field 'tvSittingTime'", TextView.class);
    // The "method 'onClick'" text names what needed the view in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    startTimeView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been posted
    // through, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sitting_time, "method 'onClick'");
    sittingTimeView = view;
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
    DrinkRemindActivity target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.swRemind = null;
    target.allLl = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSittingTime = null;

    // Removing the listeners stops the rows from calling back into the activity once it is
    // unbound.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    sittingTimeView.setOnClickListener(null);
    sittingTimeView = null;
  }
}
