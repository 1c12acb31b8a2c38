/*
 * Gives typed access to the views of the activity_gpsportsetting layout: two MyItemView children
 * and three MySwitchButton children under a LinearLayout root. inflate creates the view tree and
 * hands it to bind, which resolves the five ids in a fixed order. bind builds the binding only
 * when every id is present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public final class ActivityGpsportsettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyItemView backgroundLocationPermission;

  @NonNull
  public final MyItemView backgroundPermission;

  @NonNull
  public final MySwitchButton creenAlwaysOn;

  @NonNull
  public final MySwitchButton pauseAuto;

  @NonNull
  public final MySwitchButton toSpeech;

  /**
   * All six references are final and set once, so a binding always points at the same view tree;
   * inflate or bind again to get a new one.
   */
  public ActivityGpsportsettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyItemView backgroundLocationPermission,
      @NonNull MyItemView backgroundPermission, @NonNull MySwitchButton creenAlwaysOn,
      @NonNull MySwitchButton pauseAuto, @NonNull MySwitchButton toSpeech) {
    this.rootView = rootView;
    this.backgroundLocationPermission = backgroundLocationPermission;
    this.backgroundPermission = backgroundPermission;
    this.creenAlwaysOn = creenAlwaysOn;
    this.pauseAuto = pauseAuto;
    this.toSpeech = toSpeech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsportsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsportsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added to parent only on the
    // next lines, and bind still receives that same root.
    View root = inflater.inflate(R.layout.activity_gpsportsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsportsettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order matters only for the error: if both background_permission and pause_auto are
      // missing, the message names background_permission because it is checked first.
      id = R.id.background_location_permission;
      MyItemView backgroundLocationPermission = rootView.findViewById(id);
      if (backgroundLocationPermission == null) {
        break missingId;
      }

      id = R.id.background_permission;
      MyItemView backgroundPermission = rootView.findViewById(id);
      if (backgroundPermission == null) {
        break missingId;
      }

      id = R.id.creen_always_on;
      MySwitchButton creenAlwaysOn = rootView.findViewById(id);
      if (creenAlwaysOn == null) {
        break missingId;
      }

      id = R.id.pause_auto;
      MySwitchButton pauseAuto = rootView.findViewById(id);
      if (pauseAuto == null) {
        break missingId;
      }

      id = R.id.to_speech;
      MySwitchButton toSpeech = rootView.findViewById(id);
      if (toSpeech == null) {
        break missingId;
      }

      return new ActivityGpsportsettingBinding((LinearLayout) rootView,
          backgroundLocationPermission, backgroundPermission, creenAlwaysOn, pauseAuto, toSpeech);
    }
    // Only a failed lookup reaches here; getResourceName gives the id's full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
