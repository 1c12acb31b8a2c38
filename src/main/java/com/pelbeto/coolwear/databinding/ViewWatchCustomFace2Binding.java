/*
 * Binds the view_watch_custom_face2 layout: a FrameLayout root exposed twice, as rootView and as
 * customFace, plus a ShapedImageView, three time labels, three row layouts and two plain views.
 * Both inflate overloads build the layout and hand its root to bind, which can also take a tree
 * inflated elsewhere. bind searches for nine IDs in order and stops at the first one missing,
 * throwing a NullPointerException with its resource name. Every field of a returned binding is
 * therefore non-null.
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

public final class ViewWatchCustomFace2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root and not by
   * searching.
   */
  @NonNull
  public final FrameLayout customFace;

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

  public ViewWatchCustomFace2Binding(@NonNull FrameLayout rootView,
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
  public static ViewWatchCustomFace2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchCustomFace2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent-based layout parameters while addView below decides
    // attachment. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_watch_custom_face2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchCustomFace2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the absent view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-view check runs.
      FrameLayout customFace = (FrameLayout) rootView;

      // The lookups run in this fixed order. If iv_watch and view_below are both absent, only
      // iv_watch is reported.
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

      // Reached only when all nine lookups returned views. The root is passed twice, once as
      // rootView and once as customFace.
      return new ViewWatchCustomFace2Binding((FrameLayout) rootView, customFace, ivWatch, llAbove,
          llBelow, llDisplayinfo, tvTime, tvTimeAbove, tvTimeBelow, viewAbove, viewBelow);
    }
    // Reached only by a break, so id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
