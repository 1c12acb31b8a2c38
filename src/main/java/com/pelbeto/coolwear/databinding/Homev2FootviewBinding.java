/*
 * Binds a layout that consists only of a CardView root with no child references. bind checks and
 * casts that root, and getRoot returns it unchanged.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class Homev2FootviewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public Homev2FootviewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Homev2FootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Homev2FootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homev2_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Homev2FootviewBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would yield a binding whose
    // only field is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new Homev2FootviewBinding((CardView) rootView);
  }
}
