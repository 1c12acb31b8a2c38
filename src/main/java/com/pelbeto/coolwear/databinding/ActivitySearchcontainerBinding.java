/*
 * Binds the activity_searchcontainer layout, a LinearLayout root holding one FrameLayout with id
 * fragmentContainer, to two final fields. inflate builds the tree and calls bind, which looks up
 * that single id. If the id is absent, bind throws a NullPointerException carrying its resource
 * name.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ActivitySearchcontainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivitySearchcontainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but does not attach. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_searchcontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchcontainerBinding bind(@NonNull View rootView) {
    // With only one required view, the id is checked directly rather than through a labelled
    // block. A view with this id that is not a FrameLayout causes a ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(R.id.fragmentContainer);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragmentContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws a ClassCastException unless the layout root is a LinearLayout.
    return new ActivitySearchcontainerBinding((LinearLayout) rootView, fragmentContainer);
  }
}
