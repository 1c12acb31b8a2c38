/*
 * Finds the five table views of BloodPressureDayDataActivity inside a root view and stores them in
 * the activity's public fields, then sets those fields back to null on unbind. The one-argument
 * constructor uses the activity window's decor view as the root, so the layout must already be set
 * when it runs. Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which throws when the
 * id is absent or the view has another type, and puts the quoted field name in that error.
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

public class BloodPressureDayDataActivity_ViewBinding implements Unbinder {
  public BloodPressureDayDataActivity target;

  @UiThread
  public BloodPressureDayDataActivity_ViewBinding(BloodPressureDayDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureDayDataActivity_ViewBinding(BloodPressureDayDataActivity target, View source) {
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
    BloodPressureDayDataActivity target = this.target;
    // unbind works only once: target is cleared before the view fields, and a second call throws
    // IllegalStateException instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.lv_data = null;
    target.lv_serial = null;
    target.sv_title = null;
    target.sv_detail = null;
  }
}
