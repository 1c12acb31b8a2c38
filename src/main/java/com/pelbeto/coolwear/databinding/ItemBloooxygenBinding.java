/*
 * Wraps an inflated item_bloooxygen layout and keeps typed references to its three TextView
 * children. Inflation feeds bind, which finds dtv_value, tv_status and tv_time in that order, then
 * builds the binding around the root. A child that cannot be found ends binding with a
 * NullPointerException naming its id.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ItemBloooxygenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dtvValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * All three children share the TextView type, so swapping two arguments compiles without
   * complaint and silently crosses the fields.
   */
  public ItemBloooxygenBinding(@NonNull RelativeLayout rootView, @NonNull TextView dtvValue,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dtvValue = dtvValue;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloooxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params suited to that container, while the
   * false flag leaves attaching to the explicit addView below.
   */
  @NonNull
  public static ItemBloooxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bloooxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloooxygenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Exiting the block early leaves id set to the lookup that failed; if tv_status is absent,
    // tv_time is never searched for.
    missingId: {
      id = R.id.dtv_value;
      TextView dtvValue = rootView.findViewById(id);
      if (dtvValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ItemBloooxygenBinding((RelativeLayout) rootView, dtvValue, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
