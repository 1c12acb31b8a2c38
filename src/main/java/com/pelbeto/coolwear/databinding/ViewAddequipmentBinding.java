/*
 * Collects the views of the view_addequipment layout into one object, so callers reach them as
 * typed fields instead of looking each one up again. Both inflate methods end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind checks each required child in
 * turn and throws if any is absent, so a fully built instance never holds a null view.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.youth.banner.Banner;

public final class ViewAddequipmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final StateButton btAdd;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llAddView;

  public ViewAddequipmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull StateButton btAdd, @NonNull ImageView ivScan, @NonNull LinearLayout llAddView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btAdd = btAdd;
    this.ivScan = ivScan;
    this.llAddView = llAddView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddequipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it; attaching is
    // done by hand below, so calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_addequipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddequipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_add;
      StateButton btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // llAddView is the root itself cast to LinearLayout, so it and rootView point to the same
      // object; a root of any other type fails here with ClassCastException.
      LinearLayout llAddView = (LinearLayout) rootView;

      return new ViewAddequipmentBinding((LinearLayout) rootView, banner, btAdd, ivScan,
          llAddView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
