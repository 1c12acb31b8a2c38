/*
 * Gives typed access to the views of the activity_gpsstepinfodata layout, whose LinearLayout root
 * holds the same seven ids and view types as the ActivityGpspotindataBinding layout. inflate
 * produces the root and defers to bind, which resolves every id before calling the constructor. A
 * binding returned by bind therefore never carries a view from a failed lookup; instead, the first
 * missing id is reported in a NullPointerException.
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

public final class ActivityGpsstepinfodataBinding implements ViewBinding {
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
   * Takes the views as given; nothing here checks that they are non-null or belong to rootView,
   * which bind ensures by finding each one under it.
   */
  public ActivityGpsstepinfodataBinding(@NonNull LinearLayout rootView,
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
    // Returns the same LinearLayout on every call, the root that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityGpsstepinfodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsstepinfodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same attached result as letting the
    // inflater attach, while keeping the root itself as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_gpsstepinfodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsstepinfodataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If lv_data is absent, the block is left at once with id still equal to R.id.lv_data, and
      // none of the six later lookups run.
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

      return new ActivityGpsstepinfodataBinding((LinearLayout) rootView, lvData, lvSerial, rlExcel,
          svDetail, svTitle, tvName, vTopline);
    }
    // Runs only after a break; the thrown message carries the resource name of the id left in id,
    // for example the lv_serial entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
