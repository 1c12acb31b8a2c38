/*
 * Butter Knife binding for MoreWatchFaceActivity. The constructor looks up the title bar, the list
 * and the refresh layout by id under the given root view and stores them in the activity's fields,
 * failing if any is missing or of the wrong type. unbind clears those fields and the target.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreWatchFaceActivity_ViewBinding implements Unbinder {
  public MoreWatchFaceActivity target;

  @UiThread
  public MoreWatchFaceActivity_ViewBinding(MoreWatchFaceActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreWatchFaceActivity_ViewBinding(MoreWatchFaceActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreWatchFaceActivity target = this.target;
    // A second unbind throws because the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
