/*
 * Wraps the foot_fitcourse layout and exposes just its RelativeLayout root. There are no child
 * views to resolve, so bind only checks the root for null and casts it.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class FootFitcourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FootFitcourseBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootFitcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootFitcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_fitcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootFitcourseBinding bind(@NonNull View rootView) {
    // With no lookups there is no ID to report, so a null root is rejected up front with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout fails here with a ClassCastException.
    return new FootFitcourseBinding((RelativeLayout) rootView);
  }
}
