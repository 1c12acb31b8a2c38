/*
 * Holds the typed views of view_sport_detail_summary_item: a LinearLayout root, a DinFontTextView
 * for a value and a TextView for its unit. inflate builds the layout and delegates to bind. bind
 * finds both children by ID and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it returns a binding whose fields are all non-null.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.coolwear.R;

public final class ViewSportDetailSummaryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DinFontTextView tvContent;

  @NonNull
  public final TextView tvContentUnit;

  public ViewSportDetailSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull DinFontTextView tvContent, @NonNull TextView tvContentUnit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContentUnit = tvContentUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportDetailSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportDetailSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with a parent still produces layout parameters based on that parent.
    // Attaching is left to the check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_sport_detail_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportDetailSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      // findViewById casts its result to the declared type, so a tv_content view that is not a
      // DinFontTextView fails with ClassCastException instead of the missing-view error.
      DinFontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_unit;
      TextView tvContentUnit = rootView.findViewById(id);
      if (tvContentUnit == null) {
        break missingId;
      }

      return new ViewSportDetailSummaryItemBinding((LinearLayout) rootView, tvContent,
          tvContentUnit);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
