/*
 * Binds a layout whose root is a RelativeLayout holding six required children: a LinearLayout, a
 * RadiusImageView and four TextViews. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * six are present. Otherwise it throws a NullPointerException that names the first missing id.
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

public final class ItemAllcourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * The view under riv_bg must be the xui library's RadiusImageView or a subclass of it, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView rivBg;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemAllcourseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llInfo,
      @NonNull RadiusImageView rivBg, @NonNull TextView tvCalorie, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.rivBg = rivBg;
    this.tvCalorie = tvCalorie;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching is done by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_allcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllcourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run from ll_info to tv_time, and each one sets id first. If riv_bg and tv_name
      // are both missing, the break at riv_bg means only riv_bg is named.
      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.riv_bg;
      RadiusImageView rivBg = rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = rootView.findViewById(id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemAllcourseBinding((RelativeLayout) rootView, llInfo, rivBg, tvCalorie, tvLevel,
          tvName, tvTime);
    }
    // Turns the id of the failed lookup into its full resource name, so the message identifies the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
