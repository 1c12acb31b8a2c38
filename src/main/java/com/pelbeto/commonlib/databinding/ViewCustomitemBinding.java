/*
 * Binds the view_customitem layout: a RelativeLayout root that also serves as rlRoot, three
 * ImageViews, a LinearLayout and two TextViews. Callers get a binding from inflate, which inflates
 * the layout and then calls bind, or from bind on a tree inflated elsewhere. bind searches for the
 * six id-backed children in a fixed order and stops at the first missing one, reporting its
 * resource name in a NullPointerException. Callers then reach each child through its public final
 * field instead of searching again.
 */
package com.pelbeto.commonlib.databinding;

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

import com.pelbeto.commonlib.R;

public final class ViewCustomitemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUpdateflag;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  public ViewCustomitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGo,
      @NonNull ImageView ivIcon, @NonNull ImageView ivUpdateflag, @NonNull LinearLayout llEnd,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvContent, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.ivUpdateflag = ivUpdateflag;
    this.llEnd = llEnd;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params while the addView call below
    // decides attachment; passing attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.view_customitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomitemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Lookup order is iv_go, iv_icon, iv_updateflag, ll_end, tv_content, tv_info; for example, if
    // ll_end and tv_info are both absent, the exception names ll_end and tv_info is never
    // searched.
    missingId: {
      id = R.id.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_updateflag;
      ImageView ivUpdateflag = rootView.findViewById(id);
      if (ivUpdateflag == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      // rlRoot needs no lookup because it is the root itself, so id is not updated here; this cast
      // also throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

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

      // rootView and rlRoot receive the same instance, so changes through either field affect the
      // same view.
      return new ViewCustomitemBinding((RelativeLayout) rootView, ivGo, ivIcon, ivUpdateflag, llEnd,
          rlRoot, tvContent, tvInfo);
    }
    // id is the last value assigned before the break, which is always the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
