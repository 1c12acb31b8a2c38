/*
 * Inflates or wraps the stepdaytoptable layout, binding nothing but its root. Both inflate
 * overloads funnel into bind, which throws on a null root and then casts it to
 * NoScrollHorizontalScrollView, using that one object as both rootView and svTitle. With no child
 * lookups, a missing view can never make bind fail.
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

public final class StepdaytoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  public StepdaytoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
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
  public static StepdaytoptableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepdaytoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation but is not attached to; the addView call
    // below attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stepdaytoptable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepdaytoptableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

    return new StepdaytoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle);
  }
}
