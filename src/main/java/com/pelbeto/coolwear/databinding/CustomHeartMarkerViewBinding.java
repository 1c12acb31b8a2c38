/*
 * Binds the custom_heart_marker_view layout to typed fields: a FrameLayout root exposed again as
 * rlBg, and two TextViews for content and time. Inflation always ends in bind, which resolves the
 * two texts in order and throws with the resource name of the first one not found. The content
 * text is looked up by R.id.tvContent, while the bp and plain marker bindings use R.id.tv_content,
 * so this layout must carry the camel-case id.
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

public final class CustomHeartMarkerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Alias of rootView: bind does not look up a child for this field and stores the root a second
   * time.
   */
  @NonNull
  public final FrameLayout rlBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTime;

  public CustomHeartMarkerViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlBg,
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
  public static CustomHeartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHeartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_heart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHeartMarkerViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails this cast before either text lookup.
      FrameLayout rlBg = (FrameLayout) rootView;

      // Differs from the tv_content id used by the other marker bindings. A layout using
      // tv_content would fail here.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent_time;
      TextView tvContentTime = rootView.findViewById(id);
      if (tvContentTime == null) {
        break missingId;
      }

      return new CustomHeartMarkerViewBinding((FrameLayout) rootView, rlBg, tvContent,
          tvContentTime);
    }
    // The message names whichever of tvContent or tvContent_time was being searched when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
