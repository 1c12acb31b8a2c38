/*
 * Binds the activity_bloodpressure layout. The root LinearLayout serves both as rootView and as
 * llBpRoot, and a NoScrollViewPager is the only child looked up. Both inflate overloads end in
 * bind. bind casts the root, then throws a NullPointerException naming the viewPager ID if that
 * child cannot be found.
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

public final class ActivityBloodpressureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBpRoot;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityBloodpressureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBpRoot, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llBpRoot = llBpRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens just below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bloodpressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureBinding bind(@NonNull View rootView) {
    // No findViewById is needed because llBpRoot is the root view. The cast comes before the
    // lookup, so a wrong root class fails first with ClassCastException.
    LinearLayout llBpRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as llBpRoot.
      return new ActivityBloodpressureBinding((LinearLayout) rootView, llBpRoot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
