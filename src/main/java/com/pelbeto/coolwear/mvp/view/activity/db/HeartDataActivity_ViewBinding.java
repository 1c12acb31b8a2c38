/*
 * Fills HeartDataActivity's five view fields by looking up their ids in a layout, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given root. Utils.findRequiredViewAsType fails when a view is
 * missing or has the wrong type. unbind works once; it clears target first, so a second call
 * throws.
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

public class HeartDataActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public HeartDataActivity target;

  @UiThread
  public HeartDataActivity_ViewBinding(HeartDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartDataActivity_ViewBinding(HeartDataActivity target, View source) {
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
    HeartDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.lv_data = null;
    target.lv_serial = null;
    target.sv_title = null;
    target.sv_detail = null;
  }
}
