/*
 * Wraps an inflated item_bodaydata layout and keeps typed references to thirteen of its children:
 * a plain View, two LinearLayouts and ten TextViews. Either inflate overload produces the layout
 * and hands its root to bind. bind resolves the children one after another and throws a
 * NullPointerException naming the first id it cannot find. When every lookup succeeds, the
 * constructor stores the children together with the RelativeLayout root.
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

public final class ItemBodaydataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, unlike its siblings, so callers can use no widget-specific methods through
   * it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llData;

  /**
   * A LinearLayout found inside the root; it is not rootView, which is the RelativeLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAvgBoValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevMac;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMaxBoValue;

  @NonNull
  public final TextView tvMinBoValue;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvYear;

  /**
   * Ten TextView parameters are taken by position, so an argument swapped here or in the call from
   * bind still compiles but binds the wrong view to a field such as tvMaxBoValue.
   */
  public ItemBodaydataBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llData, @NonNull LinearLayout llRoot, @NonNull TextView tvAvgBoValue,
      @NonNull TextView tvDate, @NonNull TextView tvDevId, @NonNull TextView tvDevMac,
      @NonNull TextView tvId, @NonNull TextView tvMaxBoValue, @NonNull TextView tvMinBoValue,
      @NonNull TextView tvMonth, @NonNull TextView tvUserId, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.line = line;
    this.llData = llData;
    this.llRoot = llRoot;
    this.tvAvgBoValue = tvAvgBoValue;
    this.tvDate = tvDate;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
    this.tvId = tvId;
    this.tvMaxBoValue = tvMaxBoValue;
    this.tvMinBoValue = tvMinBoValue;
    this.tvMonth = tvMonth;
    this.tvUserId = tvUserId;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodaydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; a true attachToParent calls addView on parent, so that
   * case needs a non-null parent.
   */
  @NonNull
  public static ItemBodaydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bodaydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodaydataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Thirteen lookups run in a fixed order, and the first null ends the block. If tv_date and
    // tv_year are both absent, the message names tv_date, because the lookups after it never run.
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

      // The avg, max and min values use separate ids and separate lookups, so the layout must
      // declare all three for binding to succeed.
      id = R.id.tv_avgBoValue;
      TextView tvAvgBoValue = rootView.findViewById(id);
      if (tvAvgBoValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // These ids match ones used by other item layouts, but findViewById searches only within
      // this rootView, so views from other inflated items cannot be returned.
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

      id = R.id.tv_maxBoValue;
      TextView tvMaxBoValue = rootView.findViewById(id);
      if (tvMaxBoValue == null) {
        break missingId;
      }

      id = R.id.tv_minBoValue;
      TextView tvMinBoValue = rootView.findViewById(id);
      if (tvMinBoValue == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Runs only after all thirteen children are found; the root must also be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new ItemBodaydataBinding((RelativeLayout) rootView, line, llData, llRoot, tvAvgBoValue,
          tvDate, tvDevId, tvDevMac, tvId, tvMaxBoValue, tvMinBoValue, tvMonth, tvUserId, tvYear);
    }
    // Converts the id of the failed lookup back to its package:type/entry resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
