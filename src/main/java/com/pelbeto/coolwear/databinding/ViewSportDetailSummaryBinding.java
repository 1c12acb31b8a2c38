/*
 * Wraps the root LinearLayout of view_sport_detail_summary together with its two row layouts,
 * ll_line1 and ll_line2, which are found by ID. The inflate overloads build that layout and pass
 * the root to bind. bind either returns a binding with both rows present or throws an exception
 * naming the first ID it could not find.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ViewSportDetailSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  public ViewSportDetailSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2) {
    this.rootView = rootView;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent-based layout parameters while
    // leaving attachment under attachToParent's control. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sport_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportDetailSummaryBinding bind(@NonNull View rootView) {
    // Records the ID being sought so the message after the labeled block can name the missing one.
    // For example, with ll_line1 present and ll_line2 absent, the message names ll_line2.
    int id;
    missingId: {
      id = R.id.ll_line1;
      LinearLayout llLine1 = rootView.findViewById(id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = rootView.findViewById(id);
      if (llLine2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new ViewSportDetailSummaryBinding((LinearLayout) rootView, llLine1, llLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
