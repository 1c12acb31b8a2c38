/*
 * Gathers the views of the view_minedialface layout, a FrameLayout root holding a round and a
 * square watch image and time texts with views above and below them. Either inflate method
 * inflates the layout and passes the root to bind, or callers call bind on an existing root. bind
 * finds each required child by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. An instance therefore exists only once all ten looked-up views are
 * present.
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

public final class ViewMinedialfaceBinding implements ViewBinding {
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

  public ViewMinedialfaceBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static ViewMinedialfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMinedialfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params while inflating. Attaching is a separate
    // manual step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_minedialface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinedialfaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each findViewById means the id left after a break is exactly the one
      // that failed. For example, if iv_watch_circle is found but iv_watch_square is not, the
      // error names iv_watch_square, and ll_above onward are never searched.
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

      // myCustomFace is the root cast to FrameLayout, not a child lookup, so it and rootView are
      // one object. A root that is not a FrameLayout throws ClassCastException at this line.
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

      // The positional arguments must follow the constructor order. llAbove and llBelow, the three
      // TextViews, and viewAbove and viewBelow each share a type, so a swap would still compile
      // and bind the wrong view.
      return new ViewMinedialfaceBinding((FrameLayout) rootView, ivWatchCircle, ivWatchSquare,
          llAbove, llBelow, llDisplayinfo, myCustomFace, tvTime, tvTimeAbove, tvTimeBelow,
          viewAbove, viewBelow);
    }
    // getResourceName gives the package:id/entry form. A layout without tv_time_below, for
    // example, yields a message ending in id/tv_time_below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
