/*
 * Binds the upgrade screen layout, R.layout.activity_otaupgrade, whose root is a ConstraintLayout,
 * to typed references. bind looks up eleven children by ID: one ImageView, one ProgressBar and
 * nine TextViews. It stores them through the constructor, which only copies references, so every
 * field of a returned binding is non-null. inflate always ends in bind, and so does any outside
 * caller that already holds the tree.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

/**
 * A binding is tied to one inflated tree, and its final fields keep pointing at those views for as
 * long as the binding is held.
 */
public final class ActivityOtaupgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceOtaiconYd618;

  @NonNull
  public final TextView otaCurVersionTitle;

  @NonNull
  public final TextView otaCurVersionValue;

  @NonNull
  public final TextView otaDevicename;

  @NonNull
  public final TextView otaProgressTv;

  /**
   * The binding only exposes the widget; the progress range and the current value are set by
   * whoever uses it.
   */
  @NonNull
  public final ProgressBar otaProgressbar;

  /**
   * Declared as a TextView, so code that reacts to taps sets a listener on this view like on any
   * other View.
   */
  @NonNull
  public final TextView otaUpdateBt;

  @NonNull
  public final TextView otaUpdateLogTitle;

  @NonNull
  public final TextView otaUpdateLogValue;

  @NonNull
  public final TextView otaUpdateTip;

  @NonNull
  public final TextView tvWordstockupgrade;

  public ActivityOtaupgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceOtaiconYd618, @NonNull TextView otaCurVersionTitle,
      @NonNull TextView otaCurVersionValue, @NonNull TextView otaDevicename,
      @NonNull TextView otaProgressTv, @NonNull ProgressBar otaProgressbar,
      @NonNull TextView otaUpdateBt, @NonNull TextView otaUpdateLogTitle,
      @NonNull TextView otaUpdateLogValue, @NonNull TextView otaUpdateTip,
      @NonNull TextView tvWordstockupgrade) {
    this.rootView = rootView;
    this.deviceOtaiconYd618 = deviceOtaiconYd618;
    this.otaCurVersionTitle = otaCurVersionTitle;
    this.otaCurVersionValue = otaCurVersionValue;
    this.otaDevicename = otaDevicename;
    this.otaProgressTv = otaProgressTv;
    this.otaProgressbar = otaProgressbar;
    this.otaUpdateBt = otaUpdateBt;
    this.otaUpdateLogTitle = otaUpdateLogTitle;
    this.otaUpdateLogValue = otaUpdateLogValue;
    this.otaUpdateTip = otaUpdateTip;
    this.tvWordstockupgrade = tvWordstockupgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout, narrower than the View that ViewBinding declares, so callers can
    // use ConstraintLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityOtaupgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens by hand in
    // the next step, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_otaupgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtaupgradeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each findViewById result is cast to the declared type on assignment. A view of another
      // class under this ID throws ClassCastException instead of reaching the null check.
      id = R.id.device_otaicon_yd618;
      ImageView deviceOtaiconYd618 = rootView.findViewById(id);
      if (deviceOtaiconYd618 == null) {
        break missingId;
      }

      id = R.id.ota_curVersion_title;
      TextView otaCurVersionTitle = rootView.findViewById(id);
      if (otaCurVersionTitle == null) {
        break missingId;
      }

      id = R.id.ota_curVersion_value;
      TextView otaCurVersionValue = rootView.findViewById(id);
      if (otaCurVersionValue == null) {
        break missingId;
      }

      id = R.id.ota_devicename;
      TextView otaDevicename = rootView.findViewById(id);
      if (otaDevicename == null) {
        break missingId;
      }

      id = R.id.ota_progress_tv;
      TextView otaProgressTv = rootView.findViewById(id);
      if (otaProgressTv == null) {
        break missingId;
      }

      id = R.id.ota_progressbar;
      ProgressBar otaProgressbar = rootView.findViewById(id);
      if (otaProgressbar == null) {
        break missingId;
      }

      id = R.id.ota_update_bt;
      TextView otaUpdateBt = rootView.findViewById(id);
      if (otaUpdateBt == null) {
        break missingId;
      }

      id = R.id.ota_updateLog_title;
      TextView otaUpdateLogTitle = rootView.findViewById(id);
      if (otaUpdateLogTitle == null) {
        break missingId;
      }

      id = R.id.ota_updateLog_value;
      TextView otaUpdateLogValue = rootView.findViewById(id);
      if (otaUpdateLogValue == null) {
        break missingId;
      }

      id = R.id.ota_update_tip;
      TextView otaUpdateTip = rootView.findViewById(id);
      if (otaUpdateTip == null) {
        break missingId;
      }

      id = R.id.tv_wordstockupgrade;
      TextView tvWordstockupgrade = rootView.findViewById(id);
      if (tvWordstockupgrade == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is unchecked, and any other root type
      // throws.
      return new ActivityOtaupgradeBinding((ConstraintLayout) rootView, deviceOtaiconYd618,
          otaCurVersionTitle, otaCurVersionValue, otaDevicename, otaProgressTv, otaProgressbar,
          otaUpdateBt, otaUpdateLogTitle, otaUpdateLogValue, otaUpdateTip, tvWordstockupgrade);
    }
    // id is the last ID tried, the one whose lookup came back null. Its resource name, in
    // package:type/entry form, completes the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
