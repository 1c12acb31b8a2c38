/*
 * Binds the activity_sportdata layout: a LinearLayout root with two RecyclerViews, a
 * LinkedHorizontalScrollView and a NoScrollHorizontalScrollView, a RelativeLayout, a TextView and
 * a plain View. Inflation and binding are separate steps, so bind serves both inflate overloads
 * and any caller that already holds an inflated tree. bind resolves seven children by id, in
 * order, and throws at the first one that is absent, naming it in the message.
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

public final class ActivitySportdataBinding implements ViewBinding {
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
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vTopline;

  public ActivitySportdataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvData,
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
  public static ActivitySportdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added by hand below, so bind always
    // gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sportdata, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportdataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: with lv_data present and lv_serial missing, the second break fires while id equals
    // R.id.lv_serial. The message then names lv_serial, and rl_excel through v_topline are not
    // searched.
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
      // The assignment casts whatever view holds sv_detail. A view of another class throws
      // ClassCastException here, not the missing-view error below.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after
      // every lookup succeeds.
      return new ActivitySportdataBinding((LinearLayout) rootView, lvData, lvSerial, rlExcel,
          svDetail, svTitle, tvName, vTopline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a dedicated exception type, so
    // any caller that catches it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
