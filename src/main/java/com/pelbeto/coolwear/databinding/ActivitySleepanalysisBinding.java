/*
 * Binds the activity_sleepanalysis layout, whose LinearLayout root contains a NoScrollViewPager,
 * to typed fields. inflate builds the layout and hands the root to bind. bind needs only one
 * lookup, because the llSleetRoot field is filled from the root itself rather than found by id.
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

public final class ActivitySleepanalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout llSleetRoot;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivitySleepanalysisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSleetRoot, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llSleetRoot = llSleetRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepanalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepanalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleepanalysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepanalysisBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is done for this field; the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException here, before viewPager is searched for.
      LinearLayout llSleetRoot = (LinearLayout) rootView;

      // viewPager is the only id that can reach the error path below.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in llSleetRoot.
      return new ActivitySleepanalysisBinding((LinearLayout) rootView, llSleetRoot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
