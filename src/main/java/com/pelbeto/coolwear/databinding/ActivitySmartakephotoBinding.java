/*
 * Holds typed references to the views of the activity_smartakephoto layout: a RelativeLayout root,
 * a CustomCameraView, image buttons, a video Button and a permission TextView. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each of the eight
 * required children by id and returns a binding only when all are found. The fields are final and
 * set once, so a binding always refers to exactly one view tree.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.customcamera.CustomCameraView;

public final class ActivitySmartakephotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton baseLeftImgBtn;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final CustomCameraView customCamera;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView tvPermission;

  public ActivitySmartakephotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton baseLeftImgBtn, @NonNull ImageView btnPhoto,
      @NonNull ImageView btnSwitch, @NonNull Button btnVideo,
      @NonNull CustomCameraView customCamera, @NonNull ImageView ivPhoto,
      @NonNull FrameLayout rlRoot, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.baseLeftImgBtn = baseLeftImgBtn;
    this.btnPhoto = btnPhoto;
    this.btnSwitch = btnSwitch;
    this.btnVideo = btnVideo;
    this.customCamera = customCamera;
    this.ivPhoto = ivPhoto;
    this.rlRoot = rlRoot;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartakephotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params; the caller must attach it itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartakephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false. The parent only supplies layout params, and the manual add
    // below lets bind receive the layout's own root rather than the parent that inflate would
    // return when attaching.
    View root = inflater.inflate(R.layout.activity_smartakephoto, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartakephotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. A break leaves the labelled block,
    // skips the return and falls through to the throw with id still set. For example, if btn_photo
    // is absent, id holds R.id.btn_photo and customCamera and the later views are never searched.
    missingId: {
      id = R.id.base_left_imgBtn;
      ImageButton baseLeftImgBtn = rootView.findViewById(id);
      if (baseLeftImgBtn == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView btnPhoto = rootView.findViewById(id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageView btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.customCamera;
      CustomCameraView customCamera = rootView.findViewById(id);
      if (customCamera == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_root;
      FrameLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even when every
      // child was found.
      return new ActivitySmartakephotoBinding((RelativeLayout) rootView, baseLeftImgBtn, btnPhoto,
          btnSwitch, btnVideo, customCamera, ivPhoto, rlRoot, tvPermission);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like :id/btn_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
