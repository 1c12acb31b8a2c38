/*
 * Binds the activity_themestyle layout, giving typed access to four ImageViews under a
 * LinearLayout root. The inflate overloads build the view tree and call bind, which finds each
 * image by ID in a fixed order. bind returns the holder only when all four exist and otherwise
 * throws, naming the first missing ID.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ActivityThemestyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivBusinessBlue;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivTiffanyblue;

  /**
   * The fields are final and set once here, so a binding keeps pointing at the same views for its
   * lifetime.
   */
  public ActivityThemestyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlack,
      @NonNull ImageView ivBusinessBlue, @NonNull ImageView ivDefault,
      @NonNull ImageView ivTiffanyblue) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ivBusinessBlue = ivBusinessBlue;
    this.ivDefault = ivDefault;
    this.ivTiffanyblue = ivTiffanyblue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_themestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemestyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order iv_black, iv_business_blue, iv_default, iv_tiffanyblue matters only for which ID
      // an error reports when more than one is absent.
      id = R.id.iv_black;
      ImageView ivBlack = rootView.findViewById(id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_business_blue;
      ImageView ivBusinessBlue = rootView.findViewById(id);
      if (ivBusinessBlue == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_tiffanyblue;
      ImageView ivTiffanyblue = rootView.findViewById(id);
      if (ivTiffanyblue == null) {
        break missingId;
      }

      return new ActivityThemestyleBinding((LinearLayout) rootView, ivBlack, ivBusinessBlue,
          ivDefault, ivTiffanyblue);
    }
    // Example: a layout lacking iv_default passes the first two lookups and breaks with id set to
    // R.id.iv_default. iv_tiffanyblue is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
