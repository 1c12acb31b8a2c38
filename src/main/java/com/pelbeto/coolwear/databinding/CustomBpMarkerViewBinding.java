/*
 * Holds typed references to the views of the custom_bp_marker_view layout, so callers avoid
 * repeated lookups. Both inflate methods build the layout and pass its root to bind, which finds
 * each required text once and throws if one is absent. bind can also be called on a view that was
 * inflated elsewhere. The root FrameLayout doubles as the background frame, so the same view is
 * exposed under two fields.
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

public final class CustomBpMarkerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind reuses the root itself here rather than searching for a child.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTime;

  public CustomBpMarkerViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull TextView tvContent, @NonNull TextView tvContentTime) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvContent = tvContent;
    this.tvContentTime = tvContentTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBpMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBpMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. The add happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.custom_bp_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBpMarkerViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The layout root must be a FrameLayout, or this cast throws ClassCastException before any
      // child lookup runs.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent_time;
      TextView tvContentTime = rootView.findViewById(id);
      if (tvContentTime == null) {
        break missingId;
      }

      return new CustomBpMarkerViewBinding((FrameLayout) rootView, flBg, tvContent, tvContentTime);
    }
    // id still holds the lookup that failed. For example, if tv_content was found but the time
    // text was not, id is R.id.tvContent_time and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
