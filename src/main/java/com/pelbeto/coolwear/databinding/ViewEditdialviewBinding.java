/*
 * Gathers the views of the view_editdialview layout into one holder, a RelativeLayout root with a
 * time display above and below a watch image. Callers inflate the layout through either inflate
 * method, or pass an existing root to bind. bind looks up nine children by id in a fixed order and
 * stops at the first one that is missing, naming it in a NullPointerException. Only a lookup that
 * finds every view yields an instance.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ViewEditdialviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView ivWatch;

  @NonNull
  public final LinearLayout llAbove;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final RelativeLayout rlInfo;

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

  public ViewEditdialviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivWatch, @NonNull LinearLayout llAbove,
      @NonNull LinearLayout llBelow, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvTime, @NonNull TextView tvTimeAbove,
      @NonNull TextView tvTimeBelow, @NonNull View viewAbove, @NonNull View viewBelow) {
    this.rootView = rootView;
    this.ivWatch = ivWatch;
    this.llAbove = llAbove;
    this.llBelow = llBelow;
    this.rlInfo = rlInfo;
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
  public static ViewEditdialviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditdialviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. attachToParent true needs a
    // non-null parent, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.view_editdialview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditdialviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if ll_below is absent but iv_watch and ll_above are found, the exception reports
      // ll_below. The order of these blocks decides which id is named when several are missing.
      id = R.id.iv_watch;
      RadiusImageView ivWatch = rootView.findViewById(id);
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

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      // rlRoot is the root cast to RelativeLayout, not a separate child, so it and rootView are
      // the same object. It needs no null check because rootView is already non-null.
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

      return new ViewEditdialviewBinding((RelativeLayout) rootView, ivWatch, llAbove, llBelow,
          rlInfo, rlRoot, tvTime, tvTimeAbove, tvTimeBelow, viewAbove, viewBelow);
    }
    // getResourceName turns the int id into the readable form package:id/entry, so the message
    // names the view, for instance one ending in id/tv_time, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
