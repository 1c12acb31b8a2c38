/*
 * Inflates or wraps the sleepdaytoptable layout and keeps typed references to its views. Both
 * inflate overloads end in bind, which treats the root itself as svTitle, looks up textView5
 * beneath it and builds the binding only when that lookup succeeds, otherwise throwing. The fields
 * are final and set once in the constructor, so a binding always matches the one view tree it was
 * built from.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;
import com.pelbeto.coolwear.R;

public final class SleepdaytoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView textView5;

  public SleepdaytoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.svTitle = svTitle;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public NoScrollHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepdaytoptableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepdaytoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.sleepdaytoptable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepdaytoptableBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is any other view type, and it leaves
      // svTitle and rootView as the same object.
      NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new SleepdaytoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle, textView5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
