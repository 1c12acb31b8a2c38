/*
 * Wraps the bodaydatatoptable layout, whose root scroller carries ten text cells for a per-day
 * row. Callers get a binding either from inflate, which inflates the layout and then calls bind,
 * or from bind on a view they already have. bind resolves each cell once, in a fixed order, and
 * throws on the first missing one, so a binding never holds a null field. svTitle is the same
 * object as rootView.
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

public final class BodaydatatoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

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

  public BodaydatatoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView tvAvgBoValue,
      @NonNull TextView tvDate, @NonNull TextView tvDevId, @NonNull TextView tvDevMac,
      @NonNull TextView tvId, @NonNull TextView tvMaxBoValue, @NonNull TextView tvMinBoValue,
      @NonNull TextView tvMonth, @NonNull TextView tvUserId, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.svTitle = svTitle;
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
  public NoScrollHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BodaydatatoptableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodaydatatoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which bind needs;
    // attaching, if asked for, is done by addView next.
    View root = inflater.inflate(R.layout.bodaydatatoptable, parent, false);
    // A true attachToParent with a null parent fails inside addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodaydatatoptableBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException unless the root is a NoScrollHorizontalScrollView; svTitle and
      // rootView are then one object.
      NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

      // Lookups run in alphabetical field order, so when several ids are absent only the first in
      // this order is reported, e.g. tv_avgBoValue before tv_year.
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

      // All ten cells are TextViews, so swapping two arguments here would still compile but bind
      // the wrong cells; the order must follow the constructor's parameters.
      return new BodaydatatoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle,
          tvAvgBoValue, tvDate, tvDevId, tvDevMac, tvId, tvMaxBoValue, tvMinBoValue, tvMonth,
          tvUserId, tvYear);
    }
    // Converts the failing id, e.g. R.id.tv_month, into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
