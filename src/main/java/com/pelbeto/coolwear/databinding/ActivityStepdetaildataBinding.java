/*
 * Binds the activity_stepdetaildata layout, with a LinearLayout root over two RecyclerViews, a
 * LinkedHorizontalScrollView, a NoScrollHorizontalScrollView, a RelativeLayout, a TextView and a
 * plain View. Both inflate overloads feed a freshly inflated root to bind. bind checks the seven
 * ids in order and builds the binding only after all of them resolve. The first absent id stops
 * the search and is reported by its resource name.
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

public final class ActivityStepdetaildataBinding implements ViewBinding {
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

  @NonNull
  public final View vTopline;

  /**
   * Stores references only and validates nothing; bind is the path that guarantees every argument
   * is non-null.
   */
  public ActivityStepdetaildataBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStepdetaildataBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached with no parent layout params; the caller
    // attaches it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepdetaildataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never forwarded to inflate. Attaching happens below, so the value handed to bind
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_stepdetaildata, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepdetaildataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if lv_data and lv_serial resolve but rl_excel is missing, the third break exits
    // with id equal to R.id.rl_excel. The message names rl_excel, and sv_detail and the later
    // views are not searched.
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
      // The NoScrollHorizontalScrollView type is checked at this assignment. A different class at
      // sv_title throws ClassCastException instead of the missing-view error.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException, after all
      // lookups have succeeded.
      return new ActivityStepdetaildataBinding((LinearLayout) rootView, lvData, lvSerial, rlExcel,
          svDetail, svTitle, tvName, vTopline);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the missing
    // view's entry name, such as :id/rl_excel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
