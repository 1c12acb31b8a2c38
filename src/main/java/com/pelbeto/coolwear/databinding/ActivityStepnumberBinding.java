/*
 * Wraps the activity_stepnumber layout so callers get typed references to its root and its
 * NoScrollViewPager. Either inflate overload creates the view tree and hands it to bind, which
 * checks the one required child and builds the holder. bind can also be called directly on a tree
 * inflated elsewhere.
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

public final class ActivityStepnumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view itself for both fields. No separate
   * child view backs this name.
   */
  @NonNull
  public final LinearLayout llStepRoot;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityStepnumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStepRoot, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llStepRoot = llStepRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, since attachToRoot is false. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_stepnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepnumberBinding bind(@NonNull View rootView) {
    LinearLayout llStepRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStepnumberBinding((LinearLayout) rootView, llStepRoot, viewPager);
    }
    // Reached only through the break, when id holds R.id.viewPager. Its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
