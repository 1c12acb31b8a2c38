/*
 * Binds the item_sleepdayrowinfo layout, a RelativeLayout whose thirteen required children bind
 * finds by ID and keeps in final fields. Its field set matches ItemSleepdaydataBinding above
 * except that it has no tvMonth, tvWakeupTime or tvYear. inflate builds the tree and delegates to
 * bind. The first ID that bind cannot find ends the search, and a NullPointerException names it.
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
 * src/main/res/layout/item_sleepdayrowinfo.xml
 */
public final class ItemSleepdayrowinfoBinding implements ViewBinding {
  
  @NonNull
  public final RelativeLayout rootView;
  
  @NonNull
  public final View line;
  
  @NonNull
  public final LinearLayout llRoot;
  
  @NonNull
  public final TextView tvDeepTime;
  
  /**
   * An EditText under a tv prefix, so the view at tv_devMac must be an EditText or a subclass.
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
  public final TextView tvRevivetimes;
  
  @NonNull
  public final TextView tvSleepDay;
  
  /**
   * Second EditText field, alongside tvDevMac; every other tv field is a TextView.
   */
  @NonNull
  public final EditText tvSleepDetail;
  
  @NonNull
  public final TextView tvSleepTime;
  
  @NonNull
  public final TextView tvStartTime;
  
  @NonNull
  public final TextView tvUserId;
  
  /**
   * Stores its arguments without checking them; bind is the path that guarantees each one was
   * found.
   */
  public ItemSleepdayrowinfoBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llRoot, @NonNull TextView tvDeepTime, @NonNull EditText tvDevMac,
      @NonNull TextView tvEndTime, @NonNull TextView tvId, @NonNull TextView tvLightTime,
      @NonNull TextView tvRevivetimes, @NonNull TextView tvSleepDay, @NonNull EditText tvSleepDetail,
      @NonNull TextView tvSleepTime, @NonNull TextView tvStartTime, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.line = line;
    this.llRoot = llRoot;
    this.tvDeepTime = tvDeepTime;
    this.tvDevMac = tvDevMac;
    this.tvEndTime = tvEndTime;
    this.tvId = tvId;
    this.tvLightTime = tvLightTime;
    this.tvRevivetimes = tvRevivetimes;
    this.tvSleepDay = tvSleepDay;
    this.tvSleepDetail = tvSleepDetail;
    this.tvSleepTime = tvSleepTime;
    this.tvStartTime = tvStartTime;
    this.tvUserId = tvUserId;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  /**
   * Delegates with a null parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static ItemSleepdayrowinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static ItemSleepdayrowinfoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_sleepdayrowinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static ItemSleepdayrowinfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups follow a fixed order, which decides which ID is reported when several are missing:
    // always the earliest one.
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
      // The typed assignment throws ClassCastException if the view found at tv_devMac is not an
      // EditText.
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

      // With no tv_month lookup in this class, tv_revivetimes follows tv_lightTime. If it is
      // absent, the seven earlier lookups succeeded and the message names tv_revivetimes.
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

      // Arguments must follow the constructor's order. Same-typed TextViews can be swapped without
      // a compile error, and the fields would then point to the wrong views.
      return new ItemSleepdayrowinfoBinding((RelativeLayout) rootView, line, llRoot, tvDeepTime,
          tvDevMac, tvEndTime, tvId, tvLightTime, tvRevivetimes, tvSleepDay, tvSleepDetail,
          tvSleepTime, tvStartTime, tvUserId);
    }
    // id still holds the lookup that failed, and getResourceName expands it to package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
