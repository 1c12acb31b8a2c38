/*
 * Connects the view fields of TemperatureDataActivity to views in a given tree and resets them on
 * unbind. Each lookup uses Utils.findRequiredViewAsType, which fails immediately on a missing id
 * or an unexpected view class instead of assigning null. The bound activity stays in target until
 * unbind clears it.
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

public class TemperatureDataActivity_ViewBinding implements Unbinder {
  public TemperatureDataActivity target;

  @UiThread
  public TemperatureDataActivity_ViewBinding(TemperatureDataActivity target) {
    // The decor view covers the whole window, so every id in the activity's content layout can be
    // found once that layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemperatureDataActivity_ViewBinding(TemperatureDataActivity target, View source) {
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
    TemperatureDataActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.lv_data = null;
    target.lv_serial = null;
    target.sv_title = null;
    target.sv_detail = null;
  }
}
