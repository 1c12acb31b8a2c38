/*
 * Assigns the bound view fields of TempDayDataActivity by id and clears them in unbind.
 * Utils.findRequiredViewAsType stops binding at once when an id is missing or points to a view of
 * another class, so the activity never receives a null view. target holds the activity until
 * unbind runs.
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

public class TempDayDataActivity_ViewBinding implements Unbinder {
  public TempDayDataActivity target;

  @UiThread
  public TempDayDataActivity_ViewBinding(TempDayDataActivity target) {
    // Uses the decor view as the search root, so the activity's content view must be in place
    // before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempDayDataActivity_ViewBinding(TempDayDataActivity target, View source) {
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
    TempDayDataActivity target = this.target;
    // unbind is one-shot: target is nulled on the first call, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.lv_data = null;
    target.lv_serial = null;
    target.sv_title = null;
    target.sv_detail = null;
  }
}
