/*
 * Binds the activity_sleepdetaildata layout to typed fields for two RecyclerViews, a pair of
 * library horizontal scroll views, a RelativeLayout, a label and a plain View. A caller either
 * inflates the layout, which optionally attaches it and then calls bind on the root, or calls bind
 * on an existing root. bind checks seven ids in a fixed order and returns the binding only when
 * all are found, otherwise it throws naming the first one missing. The fields and lookup order
 * match ActivitySleepdaydataBinding; the inflated layout differs.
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

public final class ActivitySleepdetaildataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvData;

  @NonNull
  public final RecyclerView lvSerial;

  @NonNull
  public final RelativeLayout rlExcel;

  /**
   * The two scroll views use distinct library classes; a view of another class at sv_detail or
   * sv_title makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinkedHorizontalScrollView svDetail;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so any view class at v_topline passes the lookup.
   */
  @NonNull
  public final View vTopline;

  /**
   * Assigns the arguments without checks; bind is what ensures none of them is null.
   */
  public ActivitySleepdetaildataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvData, @NonNull RecyclerView lvSerial,
      @NonNull RelativeLayout rlExcel, @NonNull LinkedHorizontalScrollView svDetail,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView tvName,
      @NonNull View vTopline) {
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
  public static ActivitySleepdetaildataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepdetaildataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done by addView
    // below, which throws a NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.activity_sleepdetaildata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepdetaildataBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_data;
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

      // Only reached once every lookup has found its view; the cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new ActivitySleepdetaildataBinding((LinearLayout) rootView, lvData, lvSerial, rlExcel,
          svDetail, svTitle, tvName, vTopline);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
