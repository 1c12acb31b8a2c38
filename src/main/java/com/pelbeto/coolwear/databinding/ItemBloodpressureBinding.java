/*
 * Wraps an inflated item_bloodpressure layout and keeps typed references to four of its child
 * views. Either inflate overload inflates the layout and passes the root to bind, and bind
 * resolves dtv_value, icon, tv_status and tv_time in that order. The first id that cannot be found
 * ends binding with a NullPointerException naming it.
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

public final class ItemBloodpressureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dtvValue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are stored by position, and three of the four children are TextViews, so their order
   * must match the call in bind.
   */
  public ItemBloodpressureBinding(@NonNull RelativeLayout rootView, @NonNull TextView dtvValue,
      @NonNull ImageView icon, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dtvValue = dtvValue;
    this.icon = icon;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodpressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with
   * addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemBloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bloodpressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodpressureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // findViewById searches the root and all its descendants, so a child can sit at any depth; a
    // null result at any step skips the remaining lookups.
    missingId: {
      id = R.id.dtv_value;
      TextView dtvValue = rootView.findViewById(id);
      if (dtvValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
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

      // The root is cast to RelativeLayout only after every child is found, so a missing view is
      // reported before a wrong root type is.
      return new ItemBloodpressureBinding((RelativeLayout) rootView, dtvValue, icon, tvStatus,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
