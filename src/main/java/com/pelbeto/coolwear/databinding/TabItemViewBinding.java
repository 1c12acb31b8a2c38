/*
 * Inflates or wraps the tab_item_view layout and keeps typed references to its LinearLayout root
 * and three child views. Both inflate overloads end in bind, which looks up imageview,
 * iv_bottom_updateflag and textview in that order and stops at the first one not found, reporting
 * its resource name in a NullPointerException. Only when all three are found is the binding built,
 * so every field is non-null.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class TabItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivBottomUpdateflag;

  @NonNull
  public final TextView textview;

  public TabItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull ImageView ivBottomUpdateflag, @NonNull TextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.ivBottomUpdateflag = ivBottomUpdateflag;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_bottom_updateflag;
      ImageView ivBottomUpdateflag = rootView.findViewById(id);
      if (ivBottomUpdateflag == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout, and it
      // runs only after all lookups pass.
      return new TabItemViewBinding((LinearLayout) rootView, imageview, ivBottomUpdateflag,
          textview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
