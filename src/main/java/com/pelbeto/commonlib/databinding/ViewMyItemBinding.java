/*
 * Binds the view_my_item layout: a LinearLayout root that is also exposed as rlRoot, plus five
 * ImageViews, a LinearLayout, three TextViews and a plain View. Every path to a binding goes
 * through bind, which the inflate overloads call after inflating. bind looks up ten children by id
 * in a fixed sequence and constructs the binding only when all of them are present. The first
 * absent id ends the search and is reported in a NullPointerException with its resource name, so
 * an incomplete layout fails at binding time rather than on later field access.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;

public final class ViewMyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoR;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View vLine;

  public ViewMyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivInfo, @NonNull ImageView ivInfoR, @NonNull ImageView ivRedDot,
      @NonNull ImageView ivRight, @NonNull LinearLayout llEnd, @NonNull LinearLayout rlRoot,
      @NonNull TextView subTitle, @NonNull TextView tvContent, @NonNull TextView tvInfo,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivInfo = ivInfo;
    this.ivInfoR = ivInfoR;
    this.ivRedDot = ivRedDot;
    this.ivRight = ivRight;
    this.llEnd = llEnd;
    this.rlRoot = rlRoot;
    this.subTitle = subTitle;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent contributes only layout params; the explicit addView below
    // is the only attach step and requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Each id assignment must precede its lookup so that a break leaves id pointing at the child
    // just searched for.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      // These R.id constants must match the ids in the layout exactly, including case; a mismatch
      // makes the lookup return null and the binding fail here.
      id = R.id.iv_infoR;
      ImageView ivInfoR = rootView.findViewById(id);
      if (ivInfoR == null) {
        break missingId;
      }

      id = R.id.iv_redDot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      // rlRoot is the root itself, so there is no lookup and id keeps llEnd's value; a root that
      // is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // rootView and rlRoot are the same instance; the constructor takes them separately, so
      // callers see two fields for one view.
      return new ViewMyItemBinding((LinearLayout) rootView, icon, ivInfo, ivInfoR, ivRedDot,
          ivRight, llEnd, rlRoot, subTitle, tvContent, tvInfo, vLine);
    }
    // For example, if only v_line is absent, nine lookups succeed, the tenth breaks, and the
    // message names v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
