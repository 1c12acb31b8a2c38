/*
 * Wraps one inflated watch-face layout and holds a typed reference to each of its views, so
 * callers reach them as fields instead of looking them up. Either inflate overload creates the
 * layout from R.layout.view_watch_custom_face3 and passes its root to bind. bind can also be
 * called alone on a view inflated elsewhere; it finds every child by ID and builds the instance. A
 * missing child stops binding with a NullPointerException naming the absent ID, so a layout edit
 * that drops or renames an ID fails at bind time rather than later.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.DragTimeViewGroup;

public final class ViewWatchCustomFace3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llAbove;

  @NonNull
  public final LinearLayout llBelow;

  /**
   * Typed as DragTimeViewGroup, so the layout element with this ID must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DragTimeViewGroup llDisplayinfo;

  /**
   * Same object as rootView: bind fills both from the root passed in, with no ID lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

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

  public ViewWatchCustomFace3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWatch, @NonNull LinearLayout llAbove, @NonNull LinearLayout llBelow,
      @NonNull DragTimeViewGroup llDisplayinfo, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvTime, @NonNull TextView tvTimeAbove, @NonNull TextView tvTimeBelow,
      @NonNull View viewAbove, @NonNull View viewBelow) {
    this.rootView = rootView;
    this.ivWatch = ivWatch;
    this.llAbove = llAbove;
    this.llBelow = llBelow;
    this.llDisplayinfo = llDisplayinfo;
    this.rlRoot = rlRoot;
    this.tvTime = tvTime;
    this.tvTimeAbove = tvTimeAbove;
    this.tvTimeBelow = tvTimeBelow;
    this.viewAbove = viewAbove;
    this.viewBelow = viewBelow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchCustomFace3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchCustomFace3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the parent supply layout params, but inflate
    // then returns the layout's own root. The attach is done by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_watch_custom_face3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchCustomFace3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out, id
    // still names the view that was missing.
    missingId: {
      id = R.id.iv_watch;
      ImageView ivWatch = rootView.findViewById(id);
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
      DragTimeViewGroup llDisplayinfo = rootView.findViewById(id);
      if (llDisplayinfo == null) {
        break missingId;
      }

      // The root itself is this view; it is cast rather than searched, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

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

      return new ViewWatchCustomFace3Binding((RelativeLayout) rootView, ivWatch, llAbove, llBelow,
          llDisplayinfo, rlRoot, tvTime, tvTimeAbove, tvTimeBelow, viewAbove, viewBelow);
    }
    // getResourceName turns the int ID back into its package:type/entry name, such as one ending
    // in id/tv_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
