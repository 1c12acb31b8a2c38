/*
 * Inflates or wraps the title_view layout and keeps typed references to its LinearLayout root and
 * the views inside it. Both inflate overloads end in bind, which looks up the child views in a
 * fixed order, treats the root itself as llMyTitle, and throws at the first missing ID. A binding
 * is only built once every lookup succeeds, so all fields are non-null.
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

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Same object as rootView: bind casts the root to LinearLayout for both.
   */
  @NonNull
  public final LinearLayout llMyTitle;

  @NonNull
  public final RelativeLayout rlRightadd;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightadd;

  /**
   * Typed as plain View, so a view of any class under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  public TitleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llMyTitle, @NonNull RelativeLayout rlRightadd,
      @NonNull TextView tvCenter, @NonNull TextView tvDot, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvRightadd, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llMyTitle = llMyTitle;
    this.rlRightadd = rlRightadd;
    this.tvCenter = tvCenter;
    this.tvDot = tvDot;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRightadd = tvRightadd;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to addView below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    missingId: {
      // iv_head is checked first, so a layout missing it reports iv_head even if later IDs are
      // missing too.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Placed after the iv_head check, this cast only runs once that lookup passed; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llMyTitle = (LinearLayout) rootView;

      id = R.id.rl_rightadd;
      RelativeLayout rlRightadd = rootView.findViewById(id);
      if (rlRightadd == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_rightadd;
      TextView tvRightadd = rootView.findViewById(id);
      if (tvRightadd == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed.
      return new TitleViewBinding((LinearLayout) rootView, ivHead, llMyTitle, rlRightadd, tvCenter,
          tvDot, tvLeft, tvRight, tvRightadd, vLine);
    }
    // The message names the full resource entry of whatever ID id held when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
