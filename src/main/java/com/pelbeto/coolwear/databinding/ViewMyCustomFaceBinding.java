/*
 * Binds the view_my_custom_face layout into one object with a typed, non-null field for each named
 * view: the round and square watch images, the three time labels, and the rows and plain views
 * around them. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind also works on a tree that was inflated elsewhere. bind looks up each required child
 * by ID in a fixed order and throws on the first one it cannot find, so any binding it returns has
 * every field set. Instances hold no state beyond these final references.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ViewMyCustomFaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivWatchCircle;

  @NonNull
  public final RadiusImageView ivWatchSquare;

  @NonNull
  public final LinearLayout llAbove;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final LinearLayout llDisplayinfo;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout myCustomFace;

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

  public ViewMyCustomFaceBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView ivWatchCircle, @NonNull RadiusImageView ivWatchSquare,
      @NonNull LinearLayout llAbove, @NonNull LinearLayout llBelow,
      @NonNull LinearLayout llDisplayinfo, @NonNull FrameLayout myCustomFace,
      @NonNull TextView tvTime, @NonNull TextView tvTimeAbove, @NonNull TextView tvTimeBelow,
      @NonNull View viewAbove, @NonNull View viewBelow) {
    this.rootView = rootView;
    this.ivWatchCircle = ivWatchCircle;
    this.ivWatchSquare = ivWatchSquare;
    this.llAbove = llAbove;
    this.llBelow = llBelow;
    this.llDisplayinfo = llDisplayinfo;
    this.myCustomFace = myCustomFace;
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * returned unattached.
   */
  @NonNull
  public static ViewMyCustomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyCustomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters suited to it, while false keeps
    // the root detached until the check below. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_my_custom_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyCustomFaceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the error path below. Reaching the return
    // inside means all ten lookups succeeded.
    missingId: {
      id = R.id.iv_watch_circle;
      RadiusImageView ivWatchCircle = rootView.findViewById(id);
      if (ivWatchCircle == null) {
        break missingId;
      }

      id = R.id.iv_watch_square;
      RadiusImageView ivWatchSquare = rootView.findViewById(id);
      if (ivWatchSquare == null) {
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

      // The root itself fills myCustomFace, so no null check is needed. A root that is not a
      // FrameLayout throws ClassCastException here, but only after the first five lookups have
      // passed.
      FrameLayout myCustomFace = (FrameLayout) rootView;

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

      return new ViewMyCustomFaceBinding((FrameLayout) rootView, ivWatchCircle, ivWatchSquare,
          llAbove, llBelow, llDisplayinfo, myCustomFace, tvTime, tvTimeAbove, tvTimeBelow,
          viewAbove, viewBelow);
    }
    // The checks stop at the first miss. If both iv_watch_square and ll_above are absent, the
    // message names only iv_watch_square. getResourceName returns the full package:type/entry form
    // of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
