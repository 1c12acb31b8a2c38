/*
 * Wraps an inflated item_bodata layout and keeps typed references to nine of its children: a plain
 * View, two LinearLayouts and six TextViews. Inflation hands the root to bind, which looks the
 * children up in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. On success the constructor stores them together with the RelativeLayout root.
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

public final class ItemBodataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llData;

  /**
   * A LinearLayout found inside the root, distinct from rootView itself, which is the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBoValue;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevMac;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserId;

  /**
   * Six TextView parameters are positional, so reordering them here or at the call in bind
   * silently crosses fields.
   */
  public ItemBodataBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llData, @NonNull LinearLayout llRoot, @NonNull TextView tvBoValue,
      @NonNull TextView tvDevId, @NonNull TextView tvDevMac, @NonNull TextView tvId,
      @NonNull TextView tvTime, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.line = line;
    this.llData = llData;
    this.llRoot = llRoot;
    this.tvBoValue = tvBoValue;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
    this.tvId = tvId;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, which needs parent to be non-null;
   * the inflater's own attach flag is always false.
   */
  @NonNull
  public static ItemBodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // With nine lookups in sequence, the exception names only the earliest missing id. For
    // example, if ll_data is absent, tv_time is never checked.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_boValue;
      TextView tvBoValue = rootView.findViewById(id);
      if (tvBoValue == null) {
        break missingId;
      }

      // These ids also appear in the Bluetooth address item, but each lookup searches only beneath
      // this rootView, so matches in other inflated layouts are never picked up.
      id = R.id.tv_devId;
      TextView tvDevId = rootView.findViewById(id);
      if (tvDevId == null) {
        break missingId;
      }

      id = R.id.tv_devMac;
      TextView tvDevMac = rootView.findViewById(id);
      if (tvDevMac == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemBodataBinding((RelativeLayout) rootView, line, llData, llRoot, tvBoValue,
          tvDevId, tvDevMac, tvId, tvTime, tvUserId);
    }
    // getResourceName turns the failing integer id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
