/*
 * Fills and clears the view fields of BloodOxygenDataActivity for ButterKnife. The constructor
 * looks up each bound id in the given root view and stores it in the matching public field of the
 * activity; unbind later nulls those same fields, and may be called only once per binding.
 */
package com.pelbeto.coolwear.mvp.view.activity.db;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.database.LinkedHorizontalScrollView;
import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;
import com.pelbeto.coolwear.R;

public class BloodOxygenDataActivity_ViewBinding implements Unbinder {
  public BloodOxygenDataActivity target;

  @UiThread
  public BloodOxygenDataActivity_ViewBinding(BloodOxygenDataActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodOxygenDataActivity_ViewBinding(BloodOxygenDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another view type, naming the field
    // in the message.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", RecyclerView.class);
    target.lv_serial = Utils.findRequiredViewAsType(source, R.id.lv_serial, "field 'lv_serial'", RecyclerView.class);
    target.sv_title = Utils.findRequiredViewAsType(source, R.id.sv_title, "field 'sv_title'", NoScrollHorizontalScrollView.class);
    target.sv_detail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'sv_detail'", LinkedHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodOxygenDataActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.lv_data = null;
    target.lv_serial = null;
    target.sv_title = null;
    target.sv_detail = null;
  }
}
