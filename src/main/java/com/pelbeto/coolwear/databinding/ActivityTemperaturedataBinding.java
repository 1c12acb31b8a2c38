/*
 * Provides typed fields for the activity_temperaturedata layout: two RecyclerViews, a
 * RelativeLayout, a LinkedHorizontalScrollView, a NoScrollHorizontalScrollView, a TextView and a
 * plain View under a LinearLayout root. Inflation and binding are split. inflate only builds and
 * optionally attaches the tree, while bind does all validation, checking seven IDs in sequence and
 * throwing on the first that is absent. bind can also be called directly on a tree inflated
 * elsewhere.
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

public final class ActivityTemperaturedataBinding implements ViewBinding {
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
   * Stores the references only and performs no checks. The bind path is what ensures none of them
   * is null.
   */
  public ActivityTemperaturedataBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTemperaturedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperaturedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params, and attachment happens through
    // addView. The returned binding therefore always wraps the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_temperaturedata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemperaturedataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the ID whose
      // lookup returned null.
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
      // Declared as plain View, so this lookup accepts any view class carrying v_topline.
      View vTopline = rootView.findViewById(id);
      if (vTopline == null) {
        break missingId;
      }

      return new ActivityTemperaturedataBinding((LinearLayout) rootView, lvData, lvSerial, rlExcel,
          svDetail, svTitle, tvName, vTopline);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This line
    // is never reached when all lookups succeed, because the block returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
