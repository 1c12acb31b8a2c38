/*
 * Assigns HeartDayDataActivity's five view fields from a layout by id, and nulls them on unbind.
 * Passing only the activity searches its window's decor view; passing a view searches under that
 * view instead. Utils.findRequiredViewAsType fails when an id has no view or the view is of
 * another type. unbind may run once; because target is cleared first, a second call throws.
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

public class HeartDayDataActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public HeartDayDataActivity target;

  @UiThread
  public HeartDayDataActivity_ViewBinding(HeartDayDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartDayDataActivity_ViewBinding(HeartDayDataActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", RecyclerView.class);
    target.lv_serial = Utils.findRequiredViewAsType(source, R.id.lv_serial, "field 'lv_serial'", RecyclerView.class);
    target.sv_title = Utils.findRequiredViewAsType(source, R.id.sv_title, "field 'sv_title'", NoScrollHorizontalScrollView.class);
    target.sv_detail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'sv_detail'", LinkedHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartDayDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.lv_data = null;
    target.lv_serial = null;
    target.sv_title = null;
    target.sv_detail = null;
  }
}
