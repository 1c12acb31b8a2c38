/*
 * Inflates or wraps the activity_heartrate layout and keeps typed references to its LinearLayout
 * root and its NoScrollViewPager. The one-argument inflate passes to the three-argument one. That
 * one inflates without attaching, adds the view to the parent only on request, and hands it to
 * bind. bind then either builds the holder or throws with the name of the id it could not find.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;

public final class ActivityHeartrateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeartRoot;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityHeartrateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeartRoot, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llHeartRoot = llHeartRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heartrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartrateBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      // llHeartRoot is not looked up: it is the root itself, cast, so rootView and llHeartRoot
      // always refer to the same object. A root that is not a LinearLayout throws
      // ClassCastException here, before the view pager is searched.
      LinearLayout llHeartRoot = (LinearLayout) rootView;

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHeartrateBinding((LinearLayout) rootView, llHeartRoot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
