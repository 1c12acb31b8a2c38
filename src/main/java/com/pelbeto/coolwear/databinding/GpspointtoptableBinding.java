/*
 * Wraps a layout whose root is the only view it exposes, so svTitle and rootView refer to the same
 * NoScrollHorizontalScrollView. inflate loads the layout and calls bind. bind only checks for null
 * and casts the root, with no id lookups.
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

public final class GpspointtoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  public GpspointtoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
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
  public static GpspointtoptableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpspointtoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gpspointtoptable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpspointtoptableBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, a null root is reported directly as a NullPointerException
    // carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a NoScrollHorizontalScrollView.
    NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

    return new GpspointtoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle);
  }
}
