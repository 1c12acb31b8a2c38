/*
 * Gives typed access to the custom_capture_activity layout: a flashlight image, a CameraX
 * PreviewView and a zxing ViewfinderView. inflate builds the layout without attaching it,
 * optionally adds it to the parent, then delegates to bind. bind checks the three views in a fixed
 * order and throws with the resource name of the first one absent. Unlike the marker bindings, the
 * root is kept only as rootView and is not repeated under a second field.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.king.zxing.ViewfinderView;

public final class CustomCaptureActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  public CustomCaptureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlashlight, @NonNull PreviewView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself. A caller that passes attachToParent
    // true must also pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.custom_capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCaptureActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run flashlight, preview, then viewfinder, and only the first miss is reported. A
    // layout lacking both previewView and viewfinderView therefore reports previewView.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. If the root is another type,
      // ClassCastException is thrown here, after all three lookups have succeeded.
      return new CustomCaptureActivityBinding((ConstraintLayout) rootView, ivFlashlight,
          previewView, viewfinderView);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. The
    // method throws instead of returning, because every field is declared non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
