/*
 * Butter Knife binder for ImagePreviewActivity. It finds the title bar and photo view in the root
 * and stores them in the activity's fields. unbind() nulls them and can run only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

/**
 * 
 * 图片预览
 *
 */
public class ImagePreviewActivity_ViewBinding implements Unbinder {
  public ImagePreviewActivity target;

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    // Throws if R.id.iv_photo is missing or is not an ImageView.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // unbind() fails on a second call because the target was nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llTitle = null;
    target.iv_photo = null;
  }
}
