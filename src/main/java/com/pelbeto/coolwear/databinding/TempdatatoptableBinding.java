/*
 * Inflates or wraps the tempdatatoptable layout, whose only bound view is the root. Both inflate
 * overloads lead to bind, which throws on a null root and casts the root to
 * NoScrollHorizontalScrollView, keeping that single object as both rootView and svTitle. Since
 * nothing is looked up by ID, bind has no missing-view failure.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;
import com.pelbeto.coolwear.R;

public final class TempdatatoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  public TempdatatoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
      @NonNull NoScrollHorizontalScrollView svTitle) {
    this.rootView = rootView;
    this.svTitle = svTitle;
  }

  @Override
  @NonNull
  public NoScrollHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TempdatatoptableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempdatatoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without being attached to; addView below attaches, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.tempdatatoptable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempdatatoptableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NoScrollHorizontalScrollView throws ClassCastException here.
    NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

    return new TempdatatoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle);
  }
}
