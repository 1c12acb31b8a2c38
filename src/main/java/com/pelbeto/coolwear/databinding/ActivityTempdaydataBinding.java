/*
 * Collects the views of the activity_tempdaydata layout: two RecyclerViews, a RelativeLayout, a
 * LinkedHorizontalScrollView, a NoScrollHorizontalScrollView, a TextView and a plain View. bind
 * checks all seven children in a fixed order and stops at the first one not found, throwing with
 * its resource name. Only when all seven are found does it cast the root to LinearLayout and build
 * the holder. Both inflate overloads end in bind, so a layout lacking any of these IDs fails as
 * soon as inflate is called.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.database.LinkedHorizontalScrollView;
import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;
import com.pelbeto.coolwear.R;

public final class ActivityTempdaydataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvData;

  @NonNull
  public final RecyclerView lvSerial;

  @NonNull
  public final RelativeLayout rlExcel;

  @NonNull
  public final LinkedHorizontalScrollView svDetail;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so a view of any class carrying R.id.v_topline satisfies the lookup.
   */
  @NonNull
  public final View vTopline;

  public ActivityTempdaydataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvData,
      @NonNull RecyclerView lvSerial, @NonNull RelativeLayout rlExcel,
      @NonNull LinkedHorizontalScrollView svDetail,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView tvName, @NonNull View vTopline) {
    this.rootView = rootView;
    this.lvData = lvData;
    this.lvSerial = lvSerial;
    this.rlExcel = rlExcel;
    this.svDetail = svDetail;
    this.svTitle = svTitle;
    this.tvName = tvName;
    this.vTopline = vTopline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempdaydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempdaydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root. The separate addView then attaches it, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_tempdaydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempdaydataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_data;
      // The assignment depends on the found view's type. A view of another class with this ID
      // throws ClassCastException here rather than producing null.
      RecyclerView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.lv_serial;
      RecyclerView lvSerial = rootView.findViewById(id);
      if (lvSerial == null) {
        break missingId;
      }

      id = R.id.rl_excel;
      RelativeLayout rlExcel = rootView.findViewById(id);
      if (rlExcel == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      LinkedHorizontalScrollView svDetail = rootView.findViewById(id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.sv_title;
      NoScrollHorizontalScrollView svTitle = rootView.findViewById(id);
      if (svTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_topline;
      View vTopline = rootView.findViewById(id);
      if (vTopline == null) {
        break missingId;
      }

      return new ActivityTempdaydataBinding((LinearLayout) rootView, lvData, lvSerial, rlExcel,
          svDetail, svTitle, tvName, vTopline);
    }
    // Example: if only tv_name is missing, the first five lookups succeed and id is R.id.tv_name
    // at the break. v_topline is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
