/*
 * Connects the five table views of the daily step screen to the activity's fields and clears them
 * on unbind. The window constructor searches the decor view, so the content view must already be
 * set.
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

public class StepDayDataActivity_ViewBinding implements Unbinder {
  public StepDayDataActivity target;

  @UiThread
  public StepDayDataActivity_ViewBinding(StepDayDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepDayDataActivity_ViewBinding(StepDayDataActivity target, View source) {
    this.target = target;

    // Each lookup throws at once when the id is missing or the view has another type, naming the
    // field in the error.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", RecyclerView.class);
    target.lv_serial = Utils.findRequiredViewAsType(source, R.id.lv_serial, "field 'lv_serial'", RecyclerView.class);
    target.sv_title = Utils.findRequiredViewAsType(source, R.id.sv_title, "field 'sv_title'", NoScrollHorizontalScrollView.class);
    target.sv_detail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'sv_detail'", LinkedHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepDayDataActivity target = this.target;
    // Calling unbind again throws. Otherwise the target is released and each bound view field is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.lv_data = null;
    target.lv_serial = null;
    target.sv_title = null;
    target.sv_detail = null;
  }
}
