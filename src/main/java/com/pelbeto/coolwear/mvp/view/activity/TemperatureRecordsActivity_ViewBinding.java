/*
 * Uses Butter Knife to connect TemperatureRecordsActivity to its title bar and RecyclerView.
 * Either lookup throws if its view is missing. unbind nulls both fields and throws if it is called
 * a second time.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class TemperatureRecordsActivity_ViewBinding implements Unbinder {
  public TemperatureRecordsActivity target;

  @UiThread
  public TemperatureRecordsActivity_ViewBinding(TemperatureRecordsActivity target) {
    // The window's decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemperatureRecordsActivity_ViewBinding(TemperatureRecordsActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureRecordsActivity target = this.target;
    // target is nulled at the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.recyclerView = null;
  }
}
