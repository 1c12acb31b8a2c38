/*
 * Wraps the bpdaydatatoptable layout, the widest of these tables: one root scroller plus thirteen
 * text cells holding average, maximum and minimum systolic and diastolic pressure alongside date,
 * year, month and identifier cells. inflate inflates the layout and passes its root to bind; bind
 * finds each cell once and throws on the first one missing, so a binding is either complete or
 * never made. Fields are final after construction, and svTitle is the same object as rootView.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;
import com.pelbeto.coolwear.R;

public final class BpdaydatatoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView tvAvgDiastolicPressure;

  @NonNull
  public final TextView tvAvgSystolicPressure;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevMac;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMaxDiastolicPressure;

  @NonNull
  public final TextView tvMaxSystolicPressure;

  @NonNull
  public final TextView tvMinDiastolicPressure;

  @NonNull
  public final TextView tvMinSystolicPressure;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the root twice, as rootView and svTitle, because the layout's root is also its title
   * scroller; every other parameter is a TextView, so callers must keep this exact order.
   */
  public BpdaydatatoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView tvAvgDiastolicPressure,
      @NonNull TextView tvAvgSystolicPressure, @NonNull TextView tvDate, @NonNull TextView tvDevId,
      @NonNull TextView tvDevMac, @NonNull TextView tvId, @NonNull TextView tvMaxDiastolicPressure,
      @NonNull TextView tvMaxSystolicPressure, @NonNull TextView tvMinDiastolicPressure,
      @NonNull TextView tvMinSystolicPressure, @NonNull TextView tvMonth,
      @NonNull TextView tvUserId, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.svTitle = svTitle;
    this.tvAvgDiastolicPressure = tvAvgDiastolicPressure;
    this.tvAvgSystolicPressure = tvAvgSystolicPressure;
    this.tvDate = tvDate;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
    this.tvId = tvId;
    this.tvMaxDiastolicPressure = tvMaxDiastolicPressure;
    this.tvMaxSystolicPressure = tvMaxSystolicPressure;
    this.tvMinDiastolicPressure = tvMinDiastolicPressure;
    this.tvMinSystolicPressure = tvMinSystolicPressure;
    this.tvMonth = tvMonth;
    this.tvUserId = tvUserId;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public NoScrollHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BpdaydatatoptableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpdaydatatoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs; any parent only supplies
    // layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.bpdaydatatoptable, parent, false);
    // A null parent with attachToParent true throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpdaydatatoptableBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root throws ClassCastException if the layout's root is not a
      // NoScrollHorizontalScrollView.
      NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

      // The thirteen lookups run in alphabetical field order; with several ids absent, only the
      // earliest in this order is reported, e.g. tv_avgDiastolicPressure ahead of
      // tv_minSystolicPressure.
      id = R.id.tv_avgDiastolicPressure;
      TextView tvAvgDiastolicPressure = rootView.findViewById(id);
      if (tvAvgDiastolicPressure == null) {
        break missingId;
      }

      id = R.id.tv_avgSystolicPressure;
      TextView tvAvgSystolicPressure = rootView.findViewById(id);
      if (tvAvgSystolicPressure == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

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

      // The max and min pairs differ only by prefix, so a copied id here would still compile and
      // silently bind one cell twice.
      id = R.id.tv_maxDiastolicPressure;
      TextView tvMaxDiastolicPressure = rootView.findViewById(id);
      if (tvMaxDiastolicPressure == null) {
        break missingId;
      }

      id = R.id.tv_maxSystolicPressure;
      TextView tvMaxSystolicPressure = rootView.findViewById(id);
      if (tvMaxSystolicPressure == null) {
        break missingId;
      }

      id = R.id.tv_minDiastolicPressure;
      TextView tvMinDiastolicPressure = rootView.findViewById(id);
      if (tvMinDiastolicPressure == null) {
        break missingId;
      }

      id = R.id.tv_minSystolicPressure;
      TextView tvMinSystolicPressure = rootView.findViewById(id);
      if (tvMinSystolicPressure == null) {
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

      // The argument order must match the constructor's parameters one for one, since a swap
      // between TextViews is not caught by the compiler.
      return new BpdaydatatoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle,
          tvAvgDiastolicPressure, tvAvgSystolicPressure, tvDate, tvDevId, tvDevMac, tvId,
          tvMaxDiastolicPressure, tvMaxSystolicPressure, tvMinDiastolicPressure,
          tvMinSystolicPressure, tvMonth, tvUserId, tvYear);
    }
    // id is left at the failing lookup; for example a missing tv_year yields the resource name of
    // R.id.tv_year in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
