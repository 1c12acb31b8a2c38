/*
 * Gives typed access to the get-image layout: a RelativeLayout root with camera, select and cancel
 * buttons, a LinearLayout container and a ProgressBar. inflate builds the view tree, and bind
 * resolves each child by id, throwing a NullPointerException with the resource name of the first
 * one not found. Two fields, rootView_ and rootView, end up holding the same root object. getRoot
 * returns rootView_.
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

public final class FragmentGetImg1Binding implements ViewBinding {
  /**
   * getRoot returns this field, and bind passes the same RelativeLayout here as to rootView.
   */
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

  /**
   * This is the same object as rootView_, filled by casting the root rather than by an id lookup,
   * so no lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button selectImg;

  public FragmentGetImg1Binding(@NonNull RelativeLayout rootView_, @NonNull Button cameraImg,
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
    return rootView_;
  }

  @NonNull
  public static FragmentGetImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_get_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetImg1Binding bind(@NonNull View rootView) {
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

      // There is no findViewById here because the root itself fills this slot, so this step never
      // breaks out. The root still must be a RelativeLayout, or the cast throws
      // ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.select_img;
      Button selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      // The cast root goes first, into rootView_, and the local rootView_ goes sixth, into the
      // rootView field. Both are the same object.
      return new FragmentGetImg1Binding((RelativeLayout) rootView, cameraImg, cancel, container,
          progress, rootView_, selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
