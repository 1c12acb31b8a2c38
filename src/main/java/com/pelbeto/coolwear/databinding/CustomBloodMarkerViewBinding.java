/*
 * Binds the custom_blood_marker_view layout: a FrameLayout root with two text views, one for the
 * blood value and one for its time. inflate builds the tree and calls bind, which finds both texts
 * by id and throws on the first missing one. flBg is the same object as rootView, since bind takes
 * it from the root.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class CustomBloodMarkerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView tvBlood;

  @NonNull
  public final TextView tvBloodTime;

  public CustomBloodMarkerViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull TextView tvBlood, @NonNull TextView tvBloodTime) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvBlood = tvBlood;
    this.tvBloodTime = tvBloodTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBloodMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBloodMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root, not the parent, reaches bind; attaching
    // happens below if requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_blood_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBloodMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as the background frame; a non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.tvBlood;
      TextView tvBlood = rootView.findViewById(id);
      if (tvBlood == null) {
        break missingId;
      }

      // Looked up second, so when both texts are absent the error names tvBlood, not tvBlood_time.
      id = R.id.tvBlood_time;
      TextView tvBloodTime = rootView.findViewById(id);
      if (tvBloodTime == null) {
        break missingId;
      }

      return new CustomBloodMarkerViewBinding((FrameLayout) rootView, flBg, tvBlood, tvBloodTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
