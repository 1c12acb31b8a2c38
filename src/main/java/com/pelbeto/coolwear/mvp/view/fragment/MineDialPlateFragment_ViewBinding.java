/*
 * Assigns the fragment's localRecyclerView from the layout and clears it again on unbind.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class MineDialPlateFragment_ViewBinding implements Unbinder {
  public MineDialPlateFragment target;

  @UiThread
  public MineDialPlateFragment_ViewBinding(MineDialPlateFragment target, View source) {
    this.target = target;

    // Fails if localRecyclerView is missing from the layout or is not a RecyclerView.
    target.localRecyclerView = Utils.findRequiredViewAsType(source, R.id.localRecyclerView, "field 'localRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so the field can be nulled first; a second unbind throws.
    MineDialPlateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localRecyclerView = null;
  }
}
