/*
 * Binds the QR-code entry layout: three StateButtons, a name field, an image, a spinner and the
 * root layout. inflate builds R.layout.activity_addqrcode and passes it to bind, which resolves
 * each view by ID and constructs the binding. The root is stored twice, as rootView_ and rootView,
 * and both fields refer to the same object.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityAddqrcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same LinearLayout as rootView, so either field reaches the
   * root.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final StateButton btClean;

  @NonNull
  public final StateButton btSave;

  @NonNull
  public final StateButton btSelect;

  @NonNull
  public final AppCompatEditText etQrCodeName;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Filled from rootLayout in bind, which is the root view cast again, not a separate child found
   * by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner spinner;

  public ActivityAddqrcodeBinding(@NonNull LinearLayout rootView_, @NonNull StateButton btClean,
      @NonNull StateButton btSave, @NonNull StateButton btSelect,
      @NonNull AppCompatEditText etQrCodeName, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout rootView, @NonNull Spinner spinner) {
    this.rootView_ = rootView_;
    this.btClean = btClean;
    this.btSave = btSave;
    this.btSelect = btSelect;
    this.etQrCodeName = etQrCodeName;
    this.ivQrCode = ivQrCode;
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAddqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps root as the inflated
    // layout for bind. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_addqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddqrcodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_clean;
      StateButton btClean = rootView.findViewById(id);
      if (btClean == null) {
        break missingId;
      }

      id = R.id.bt_save;
      StateButton btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_select;
      StateButton btSelect = rootView.findViewById(id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.et_qrCodeName;
      AppCompatEditText etQrCodeName = rootView.findViewById(id);
      if (etQrCodeName == null) {
        break missingId;
      }

      id = R.id.iv_qrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The cast runs before the spinner lookup, so a root that is not a LinearLayout throws
      // ClassCastException here before the spinner is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // The first and seventh arguments are the same view, and they fill rootView_ and rootView
      // respectively.
      return new ActivityAddqrcodeBinding((LinearLayout) rootView, btClean, btSave, btSelect,
          etQrCodeName, ivQrCode, rootLayout, spinner);
    }
    // id still holds the last ID tried, so a missing spinner yields a message naming
    // R.id.spinner's entry rather than an earlier view.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
