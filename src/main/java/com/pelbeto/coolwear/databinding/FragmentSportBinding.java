/*
 * Gives typed access to the views of the fragment_sport layout: four image views, an inner
 * RelativeLayout, a TabLayout, two text views and a plain View, all under a RelativeLayout root.
 * Callers either inflate the layout here or pass an already inflated root to bind. Either way
 * every view must be found by id before an instance exists, so no field is ever null.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSportBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvType;

  /**
   * This is held only as View, so callers get no subtype methods without casting it.
   */
  @NonNull
  public final View vRoot;

  public FragmentSportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGo,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSetting, @NonNull ImageView ivSportBg,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tbLayout, @NonNull TextView tvDistance,
      @NonNull TextView tvType, @NonNull View vRoot) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.ivSetting = ivSetting;
    this.ivSportBg = ivSportBg;
    this.rlTop = rlTop;
    this.tbLayout = tbLayout;
    this.tvDistance = tvDistance;
    this.tvType = tvType;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left unattached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. A true attachToParent
    // therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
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

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sport_bg;
      ImageView ivSportBg = rootView.findViewById(id);
      if (ivSportBg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tbLayout;
      TabLayout tbLayout = rootView.findViewById(id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_root;
      // The lookup is by id, so the field points at whichever view the layout tags v_root, and
      // that view need not be the top-level one passed in.
      View vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        break missingId;
      }

      // Nine lookups must all succeed before this line runs. The cast fails with
      // ClassCastException if the top view is not a RelativeLayout.
      return new FragmentSportBinding((RelativeLayout) rootView, ivGo, ivIcon, ivSetting, ivSportBg,
          rlTop, tbLayout, tvDistance, tvType, vRoot);
    }
    // id holds the first lookup that returned null. For example, if iv_setting is absent, the
    // message names iv_setting even when views checked later are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
