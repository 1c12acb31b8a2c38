/*
 * Wraps a layout with no child lookups: rootView and svTitle both hold the same
 * NoScrollHorizontalScrollView root. inflate loads the layout and optionally adds it to a parent.
 * bind only checks for null and casts.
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

public final class HeartdatatoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  public HeartdatatoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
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
  public static HeartdatatoptableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartdatatoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heartdatatoptable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartdatatoptableBinding bind(@NonNull View rootView) {
    // Nothing else in bind would reject a null root, so it is checked here and reported as
    // NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a NoScrollHorizontalScrollView, this cast throws
    // ClassCastException before any binding is created.
    NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

    return new HeartdatatoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle);
  }
}
