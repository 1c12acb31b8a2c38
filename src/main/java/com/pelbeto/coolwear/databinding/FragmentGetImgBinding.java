/*
 * Holds typed references to the views of the fragment_get_img layout: camera, select and cancel
 * buttons, a container LinearLayout, a ProgressBar and the RelativeLayout root. Both inflate
 * overloads hand the new tree to bind. bind checks each child in the order camera_img, cancel,
 * container, progress, select_img and stops at the first absent one. The root appears in two
 * fields, rootView_ and rootView, and both point to the same object.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class FragmentGetImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final Button cameraImg;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button selectImg;

  public FragmentGetImgBinding(@NonNull RelativeLayout rootView_, @NonNull Button cameraImg,
      @NonNull Button cancel, @NonNull LinearLayout container, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rootView, @NonNull Button selectImg) {
    this.rootView_ = rootView_;
    this.cameraImg = cameraImg;
    this.cancel = cancel;
    this.container = container;
    this.progress = progress;
    this.rootView = rootView;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns rootView_ rather than rootView, though both hold the same view.
    return rootView_;
  }

  @NonNull
  public static FragmentGetImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the parent only supplies layout params. The
    // explicit addView follows when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_get_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetImgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.camera_img;
      Button cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root is used directly for the rootView field, so this step has no null check. Only a
      // root that is not a RelativeLayout can fail here, by ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.select_img;
      Button selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      return new FragmentGetImgBinding((RelativeLayout) rootView, cameraImg, cancel, container,
          progress, rootView_, selectImg);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, with
    // every child present except progress, the message names progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
