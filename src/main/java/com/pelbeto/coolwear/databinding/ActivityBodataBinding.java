/*
 * Binds the activity_bodata layout: two RecyclerViews, a RelativeLayout, two horizontal scroll
 * views of different classes, a TextView and a plain View under a LinearLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up the seven children in field
 * order and constructs the instance only if every lookup returns a view. A failed lookup leaves no
 * binding built and raises a NullPointerException naming the absent resource ID.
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

public final class ActivityBodataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvData;

  @NonNull
  public final RecyclerView lvSerial;

  @NonNull
  public final RelativeLayout rlExcel;

  /**
   * Declared with its own class, so the view under sv_detail must be a LinkedHorizontalScrollView
   * or a subclass of it. Any other class makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final LinkedHorizontalScrollView svDetail;

  /**
   * Typed differently from svDetail, so the two scroll views cannot be swapped in the layout
   * without bind failing on the cast.
   */
  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView tvName;

  /**
   * A plain View, so any view class under v_topline passes the lookup.
   */
  @NonNull
  public final View vTopline;

  public ActivityBodataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvData,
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
  public static ActivityBodataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and a false attachToParent, so the returned root belongs to no
    // hierarchy and carries no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still shapes the root's
    // LayoutParams, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_bodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodataBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, after a break, it names the lookup that failed. With
    // lv_data and v_topline both missing, only lv_data is reported.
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

      // Reached only after all seven views were found. The cast to LinearLayout throws
      // ClassCastException if the layout root is of another class.
      return new ActivityBodataBinding((LinearLayout) rootView, lvData, lvSerial, rlExcel,
          svDetail, svTitle, tvName, vTopline);
    }
    // Converts the failing numeric ID into its package:type/entry name for the message, for
    // example one ending in id/sv_title when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
