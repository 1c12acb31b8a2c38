/*
 * Finds the two views the dial-plate screen needs in its view and stores them on the fragment.
 * unbind clears them again and can run only once.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds DialPlateFragment's refresh layout and dial list (its @BindView fields) from the fragment's
 * view; unbind() releases them again.
 */
public class DialPlateFragment_ViewBinding implements Unbinder {
  public DialPlateFragment target;

  @UiThread
  public DialPlateFragment_ViewBinding(DialPlateFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and names the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dialRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialRecyclerView, "field 'dialRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialPlateFragment target = this.target;
    // A second unbind fails here instead of passing quietly, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.dialRecyclerView = null;
  }
}
