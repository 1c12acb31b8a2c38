/*
 * Binds SmartTakePhotoActivity's four view fields and routes clicks from five views to its single
 * onClick method. Each clickable view is also kept in a field of this class, so unbind can detach
 * its listener. All listeners are DebouncingOnClickListener instances, which drop a click that
 * follows another too closely. unbind may run once and throws on a repeat call.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.customcamera.CustomCameraView;

public class SmartTakePhotoActivity_ViewBinding implements Unbinder {
  public SmartTakePhotoActivity target;

  /**
   * Held here, not in the activity, so unbind can remove the listener again. This matters most for
   * btn_switch, btn_photo and base_left_imgBtn, which have no activity field.
   */
  public View viewIvPhoto;

  public View viewTvPermission;

  public View viewBtnSwitch;

  public View viewBtnPhoto;

  public View viewBaseLeftImgBtn;

  @UiThread
  public SmartTakePhotoActivity_ViewBinding(SmartTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartTakePhotoActivity_ViewBinding(SmartTakePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", FrameLayout.class);
    target.flowCamera = Utils.findRequiredViewAsType(source, R.id.customCamera, "field 'flowCamera'", CustomCameraView.class);
    // iv_photo serves as both a field and a click source. It is looked up once as a plain View and
    // then cast, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    viewIvPhoto = view;
    // Every listener forwards to the same target.onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permission, "field 'tv_permission' and method 'onClick'");
    target.tv_permission = Utils.castView(view, R.id.tv_permission, "field 'tv_permission'", TextView.class);
    viewTvPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_switch, btn_photo and base_left_imgBtn only need click routing, so they are looked up
    // without a cast or an activity field.
    view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onClick'");
    viewBtnSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo, "method 'onClick'");
    viewBtnPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_left_imgBtn, "method 'onClick'");
    viewBaseLeftImgBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartTakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.rlRoot = null;
    target.flowCamera = null;
    target.ivPhoto = null;
    target.tv_permission = null;

    // Removing the listeners ends the views' reference to the activity through the anonymous
    // listeners. After this, taps on these views do nothing.
    viewIvPhoto.setOnClickListener(null);
    viewIvPhoto = null;
    viewTvPermission.setOnClickListener(null);
    viewTvPermission = null;
    viewBtnSwitch.setOnClickListener(null);
    viewBtnSwitch = null;
    viewBtnPhoto.setOnClickListener(null);
    viewBtnPhoto = null;
    viewBaseLeftImgBtn.setOnClickListener(null);
    viewBaseLeftImgBtn = null;
  }
}
