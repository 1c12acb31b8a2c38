/*
 * Exposes the FrameLayout fragment container of the activity_gpsport layout as a typed field. It
 * is built through inflate or bind from a LinearLayout root, and that root is stored as both
 * rootView_ and rootView.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ActivityGpsportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout rootView;

  public ActivityGpsportBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.fragmentContainer = fragmentContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGpsportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root itself reaches bind; addView attaches it
    // afterwards if asked.
    View root = inflater.inflate(R.layout.activity_gpsport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast, not found by ID, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityGpsportBinding((LinearLayout) rootView, fragmentContainer, rootLayout);
    }
    // Only reached when fragment_container is absent, since that is the one lookup that can break
    // out; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
