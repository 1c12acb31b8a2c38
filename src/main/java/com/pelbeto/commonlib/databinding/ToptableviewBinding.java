/*
 * Binds the toptableview layout, whose root is itself a NoScrollHorizontalScrollView and is
 * exposed twice, as rootView and as svTitle. Two TextViews are resolved by id under that root. The
 * inflate overloads inflate the layout and hand the result to bind, which fails with an exception
 * if either text view is missing.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;

public final class ToptableviewBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  public ToptableviewBinding(@NonNull NoScrollHorizontalScrollView rootView,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView textView3,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.svTitle = svTitle;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public NoScrollHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToptableviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToptableviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView call below is what
    // actually attaches the root.
    View root = inflater.inflate(R.layout.toptableview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToptableviewBinding bind(@NonNull View rootView) {
    // The root view itself is the svTitle child.
    NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

    int id;
    missingId: {
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Both root arguments refer to the same scroll view instance.
      return new ToptableviewBinding((NoScrollHorizontalScrollView) rootView, svTitle, textView3,
          textView5);
    }
    // id is textView3 when the first lookup fails and textView5 when only the second does; the
    // thrown message names that id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
