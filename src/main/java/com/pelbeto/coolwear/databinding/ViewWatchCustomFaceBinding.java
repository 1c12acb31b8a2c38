/*
 * Binds the views of the R.layout.view_watch_custom_face layout, whose root is a FrameLayout, into
 * final fields of one object. The inflate overloads build the layout and hand its root to bind.
 * bind resolves nine children by ID in a fixed order and returns the filled instance. Otherwise it
 * throws NullPointerException with the resource name of the first child not found.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.ShapedImageView;

public final class ViewWatchCustomFaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the root view again; bind sets it and rootView to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout customFace;

  /**
   * A ShapedImageView here, where the face3 binding holds a plain ImageView under the same ID, so
   * the two layouts are not interchangeable.
   */
  @NonNull
  public final ShapedImageView ivWatch;

  @NonNull
  public final LinearLayout llAbove;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final LinearLayout llDisplayinfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAbove;

  @NonNull
  public final TextView tvTimeBelow;

  @NonNull
  public final View viewAbove;

  @NonNull
  public final View viewBelow;

  public ViewWatchCustomFaceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customFace, @NonNull ShapedImageView ivWatch,
      @NonNull LinearLayout llAbove, @NonNull LinearLayout llBelow,
      @NonNull LinearLayout llDisplayinfo, @NonNull TextView tvTime,
      @NonNull TextView tvTimeAbove, @NonNull TextView tvTimeBelow, @NonNull View viewAbove,
      @NonNull View viewBelow) {
    this.rootView = rootView;
    this.customFace = customFace;
    this.ivWatch = ivWatch;
    this.llAbove = llAbove;
    this.llBelow = llBelow;
    this.llDisplayinfo = llDisplayinfo;
    this.tvTime = tvTime;
    this.tvTimeAbove = tvTimeAbove;
    this.tvTimeBelow = tvTimeBelow;
    this.viewAbove = viewAbove;
    this.viewBelow = viewBelow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchCustomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchCustomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout root itself;
    // attaching is then done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_watch_custom_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchCustomFaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before a missing child could be reported.
      FrameLayout customFace = (FrameLayout) rootView;

      // From here on, id is updated before every lookup so the error path below can name the first
      // ID that returned null.
      id = R.id.iv_watch;
      ShapedImageView ivWatch = rootView.findViewById(id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.ll_above;
      LinearLayout llAbove = rootView.findViewById(id);
      if (llAbove == null) {
        break missingId;
      }

      id = R.id.ll_below;
      LinearLayout llBelow = rootView.findViewById(id);
      if (llBelow == null) {
        break missingId;
      }

      id = R.id.ll_displayinfo;
      LinearLayout llDisplayinfo = rootView.findViewById(id);
      if (llDisplayinfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_above;
      TextView tvTimeAbove = rootView.findViewById(id);
      if (tvTimeAbove == null) {
        break missingId;
      }

      id = R.id.tv_time_below;
      TextView tvTimeBelow = rootView.findViewById(id);
      if (tvTimeBelow == null) {
        break missingId;
      }

      id = R.id.view_above;
      View viewAbove = rootView.findViewById(id);
      if (viewAbove == null) {
        break missingId;
      }

      id = R.id.view_below;
      View viewBelow = rootView.findViewById(id);
      if (viewBelow == null) {
        break missingId;
      }

      return new ViewWatchCustomFaceBinding((FrameLayout) rootView, customFace, ivWatch, llAbove,
          llBelow, llDisplayinfo, tvTime, tvTimeAbove, tvTimeBelow, viewAbove, viewBelow);
    }
    // id still holds the value written just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
