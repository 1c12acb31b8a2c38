/*
 * Binds ForceOtaUpdateActivity's tv_progress TextView by id and clears it again. The one-argument
 * constructor searches the activity's decor view. unbind nulls the field and may only run once; a
 * second call throws IllegalStateException.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class ForceOtaUpdateActivity_ViewBinding implements Unbinder {
  public ForceOtaUpdateActivity target;

  @UiThread
  public ForceOtaUpdateActivity_ViewBinding(ForceOtaUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceOtaUpdateActivity_ViewBinding(ForceOtaUpdateActivity target, View source) {
    this.target = target;

    // Fails when the id is missing or the view is not a TextView.
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceOtaUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_progress = null;
  }
}
