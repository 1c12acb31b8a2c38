/*
 * Binds the item_sleepdaydata layout. inflate builds its tree under a RelativeLayout root, and
 * bind resolves sixteen child views by ID, in a fixed order, into final fields of one holder
 * object. Most are TextViews, while tvDevMac and tvSleepDetail are EditTexts and line is a plain
 * View. bind fails fast: the first absent ID stops the search and is reported by name, so the
 * holder is only ever built with every view present.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

/**
 * src/main/res/layout/item_sleepdaydata.xml
 */
public final class ItemSleepdaydataBinding implements ViewBinding {
  
  @NonNull
  public final RelativeLayout rootView;
  
  /**
   * Typed only as View, so any view class at R.id.line is accepted.
   */
  @NonNull
  public final View line;
  
  @NonNull
  public final LinearLayout llRoot;
  
  @NonNull
  public final TextView tvDeepTime;
  
  /**
   * Declared EditText despite the tv prefix, so the layout must place an EditText or a subclass at
   * tv_devMac.
   */
  @NonNull
  public final EditText tvDevMac;
  
  @NonNull
  public final TextView tvEndTime;
  
  @NonNull
  public final TextView tvId;
  
  @NonNull
  public final TextView tvLightTime;
  
  @NonNull
  public final TextView tvMonth;
  
  @NonNull
  public final TextView tvRevivetimes;
  
  @NonNull
  public final TextView tvSleepDay;
  
  /**
   * Also an EditText, like tvDevMac; treating it as a plain TextView elsewhere needs no cast,
   * since EditText extends TextView.
   */
  @NonNull
  public final EditText tvSleepDetail;
  
  @NonNull
  public final TextView tvSleepTime;
  
  @NonNull
  public final TextView tvStartTime;
  
  @NonNull
  public final TextView tvUserId;
  
  @NonNull
  public final TextView tvWakeupTime;
  
  @NonNull
  public final TextView tvYear;
  
  /**
   * The constructor only stores its arguments and does no checks. bind supplies non-null views
   * found in one tree, so a direct caller must supply matching non-null views itself.
   */
  public ItemSleepdaydataBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llRoot, @NonNull TextView tvDeepTime, @NonNull EditText tvDevMac,
      @NonNull TextView tvEndTime, @NonNull TextView tvId, @NonNull TextView tvLightTime,
      @NonNull TextView tvMonth, @NonNull TextView tvRevivetimes, @NonNull TextView tvSleepDay,
      @NonNull EditText tvSleepDetail, @NonNull TextView tvSleepTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvUserId, @NonNull TextView tvWakeupTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.line = line;
    this.llRoot = llRoot;
    this.tvDeepTime = tvDeepTime;
    this.tvDevMac = tvDevMac;
    this.tvEndTime = tvEndTime;
    this.tvId = tvId;
    this.tvLightTime = tvLightTime;
    this.tvMonth = tvMonth;
    this.tvRevivetimes = tvRevivetimes;
    this.tvSleepDay = tvSleepDay;
    this.tvSleepDetail = tvSleepDetail;
    this.tvSleepTime = tvSleepTime;
    this.tvStartTime = tvStartTime;
    this.tvUserId = tvUserId;
    this.tvWakeupTime = tvWakeupTime;
    this.tvYear = tvYear;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  @SuppressWarnings("unused")
  public static ItemSleepdaydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static ItemSleepdaydataBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, which bind needs; parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_sleepdaydata, parent, false);
    // parent is @Nullable, but when attachToParent is true it must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static ItemSleepdaydataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each ID is searched from the root with findViewById, which returns the first matching view
    // in the tree. If two views share an ID, the one found first is bound.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_deepTime;
      TextView tvDeepTime = rootView.findViewById(id);
      if (tvDeepTime == null) {
        break missingId;
      }

      id = R.id.tv_devMac;
      // findViewById is generic, so a view of another class at this ID throws ClassCastException
      // here instead of yielding null.
      EditText tvDevMac = rootView.findViewById(id);
      if (tvDevMac == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_lightTime;
      TextView tvLightTime = rootView.findViewById(id);
      if (tvLightTime == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_revivetimes;
      TextView tvRevivetimes = rootView.findViewById(id);
      if (tvRevivetimes == null) {
        break missingId;
      }

      id = R.id.tv_sleepDay;
      TextView tvSleepDay = rootView.findViewById(id);
      if (tvSleepDay == null) {
        break missingId;
      }

      id = R.id.tv_sleepDetail;
      EditText tvSleepDetail = rootView.findViewById(id);
      if (tvSleepDetail == null) {
        break missingId;
      }

      id = R.id.tv_sleepTime;
      TextView tvSleepTime = rootView.findViewById(id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_wakeupTime;
      TextView tvWakeupTime = rootView.findViewById(id);
      if (tvWakeupTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share the
      // TextView type, so a swap would still compile but put views in the wrong fields.
      return new ItemSleepdaydataBinding((RelativeLayout) rootView, line, llRoot, tvDeepTime,
          tvDevMac, tvEndTime, tvId, tvLightTime, tvMonth, tvRevivetimes, tvSleepDay,
          tvSleepDetail, tvSleepTime, tvStartTime, tvUserId, tvWakeupTime, tvYear);
    }
    // Reached only by a break, with id holding the failing lookup. For example, if tv_month is
    // absent, the seven lookups from line through tv_lightTime succeeded and the message names
    // tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
