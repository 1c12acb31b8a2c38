/*
 * Binds the custom_marker_view layout to a FrameLayout root, also exposed as rlBg, plus content
 * and time TextViews. Both inflate overloads inflate detached, optionally attach, then call bind.
 * bind checks R.id.tv_content and then R.id.tvContent_time, and throws with the resource name of
 * the first one missing. Its fields match the heart marker binding, but the content text is found
 * by a different id.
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

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the root again: no separate background child is searched, so rlBg == rootView always
   * holds.
   */
  @NonNull
  public final FrameLayout rlBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTime;

  public CustomMarkerViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlBg,
      @NonNull TextView tvContent, @NonNull TextView tvContentTime) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvContent = tvContent;
    this.tvContentTime = tvContentTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still using parent for layout params.
    // Attaching is left to the next step, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root must be a FrameLayout. Otherwise ClassCastException is thrown before any text is
      // searched.
      FrameLayout rlBg = (FrameLayout) rootView;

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

      return new CustomMarkerViewBinding((FrameLayout) rootView, rlBg, tvContent, tvContentTime);
    }
    // If tv_content is absent, the time text is never looked up, and the message names tv_content
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
