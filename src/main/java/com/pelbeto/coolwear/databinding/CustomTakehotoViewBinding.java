/*
 * Keeps typed references to the seven views of the custom_takehoto_view layout: the FrameLayout
 * root, a flowcamera CaptureLayout, two ImageViews, a PhotoView, a TextureView and a MyCameraView.
 * The inflate overloads build the layout detached, attach it to the parent only on request, and
 * always hand the root to bind. bind resolves the six children in field order, and the first
 * missing one aborts with its resource name. When all six are present, bind casts the root to
 * FrameLayout and builds the binding. No lookups are cached outside this object.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.customcamera.MyCameraView;
import com.github.chrisbanes.photoview.PhotoView;
import com.hbzhou.open.flowcamera.CaptureLayout;

public final class CustomTakehotoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final PhotoView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final TextureView mVideo;

  @NonNull
  public final MyCameraView videoPreview;

  /**
   * Only assigns references. All finding and checking happens in bind, so a direct caller supplies
   * views already known to be present.
   */
  public CustomTakehotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureLayout captureLayout, @NonNull ImageView imageFlash,
      @NonNull PhotoView imagePhoto, @NonNull ImageView imageSwitch,
      @NonNull TextureView mVideo, @NonNull MyCameraView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.imageFlash = imageFlash;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.mVideo = mVideo;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTakehotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTakehotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true it must also be
    // non-null for addView.
    View root = inflater.inflate(R.layout.custom_takehoto_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTakehotoViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Six lookups in order: capture layout, flash, photo, switch, mVideo, video preview. If
    // image_photo and mVideo are both absent, the message names image_photo, because the block is
    // left at the first miss.
    missingId: {
      id = R.id.capture_layout;
      CaptureLayout captureLayout = rootView.findViewById(id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = rootView.findViewById(id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_photo;
      PhotoView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.mVideo;
      // A plain TextureView is found here, separate from the MyCameraView looked up next. The
      // layout needs both ids.
      TextureView mVideo = rootView.findViewById(id);
      if (mVideo == null) {
        break missingId;
      }

      id = R.id.video_preview;
      MyCameraView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. A non-FrameLayout root then fails
      // with ClassCastException, not the missing-view error.
      return new CustomTakehotoViewBinding((FrameLayout) rootView, captureLayout, imageFlash,
          imagePhoto, imageSwitch, mVideo, videoPreview);
    }
    // id is the last value assigned before the break, so it always identifies the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
