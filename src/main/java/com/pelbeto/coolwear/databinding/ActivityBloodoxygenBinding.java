/*
 * Binds the activity_bloodoxygen layout, whose root LinearLayout is exposed twice, as rootView and
 * as llBoRoot, next to a single NoScrollViewPager child. The inflate overloads delegate to bind.
 * bind casts the root first and then checks only the viewPager ID, throwing with that ID's
 * resource name if it is absent.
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

public final class ActivityBloodoxygenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBoRoot;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityBloodoxygenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBoRoot, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llBoRoot = llBoRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodoxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodoxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bloodoxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodoxygenBinding bind(@NonNull View rootView) {
    // llBoRoot is the root itself, so it needs no lookup. This cast runs before the ID check, so a
    // root that is not a LinearLayout fails with ClassCastException even when viewPager exists.
    LinearLayout llBoRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and llBoRoot end up holding the same object, so a change made through either one
      // affects the other.
      return new ActivityBloodoxygenBinding((LinearLayout) rootView, llBoRoot, viewPager);
    }
    // Only viewPager can reach this point, so the message always ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
