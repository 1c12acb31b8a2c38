/*
 * Binds the activity_sleepdaydata layout to typed fields: two RecyclerViews, two library
 * horizontal scroll views, a RelativeLayout container, a name label and a plain View. inflate
 * builds the layout and passes its root to bind. bind looks up seven ids in order and returns a
 * binding holding all of them, or throws naming the first one absent. The fields, ids and lookup
 * order match ActivitySleepdetaildataBinding; only the layout being inflated differs.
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

public final class ActivitySleepdaydataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvData;

  @NonNull
  public final RecyclerView lvSerial;

  @NonNull
  public final RelativeLayout rlExcel;

  /**
   * svDetail and svTitle are different library classes. Each id must hold the class declared here,
   * or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final LinkedHorizontalScrollView svDetail;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so any view class at v_topline satisfies bind.
   */
  @NonNull
  public final View vTopline;

  /**
   * Stores the views as given; bind calls this only after all seven lookups have returned
   * non-null.
   */
  public ActivitySleepdaydataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvData,
      @NonNull RecyclerView lvSerial, @NonNull RelativeLayout rlExcel,
      @NonNull LinkedHorizontalScrollView svDetail, @NonNull NoScrollHorizontalScrollView svTitle,
      @NonNull TextView tvName, @NonNull View vTopline) {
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
  public static ActivitySleepdaydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepdaydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields layout params for it without attaching; with attachToParent true,
    // the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sleepdaydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepdaydataBinding bind(@NonNull View rootView) {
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

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivitySleepdaydataBinding((LinearLayout) rootView, lvData, lvSerial, rlExcel,
          svDetail, svTitle, tvName, vTopline);
    }
    // Turns the failed id into its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
