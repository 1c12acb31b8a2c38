/*
 * Binds the cardatatoptable layout, whose only bound view is the root scroller; no child lookups
 * take place, so bind cannot fail on a missing id. svTitle and rootView are the same object, and
 * inflate ends in bind like the other bindings.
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

public final class CardatatoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  public CardatatoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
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
  public static CardatatoptableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardatatoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; the parent only lends layout parameters until the
    // optional addView below.
    View root = inflater.inflate(R.layout.cardatatoptable, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardatatoptableBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this null check is the only guard before the cast; the thrown
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a NoScrollHorizontalScrollView.
    NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

    return new CardatatoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle);
  }
}
