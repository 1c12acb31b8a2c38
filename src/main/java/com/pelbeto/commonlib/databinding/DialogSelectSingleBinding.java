/*
 * Binds the dialog_select_single layout: a LinearLayout root holding a PlanPickerView, a view
 * typed only as View, and two TextViews. inflate inflates the layout and delegates to bind. bind
 * resolves the four children by id and stops at the first missing one with a NullPointerException
 * naming it.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.widget.PlanPickerView;

public final class DialogSelectSingleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlanPickerView npvSelectSingle;

  /**
   * Typed as plain View, so callers needing more than View methods must cast it themselves.
   */
  @NonNull
  public final View npvSelectYear;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  public DialogSelectSingleBinding(@NonNull LinearLayout rootView,
      @NonNull PlanPickerView npvSelectSingle, @NonNull View npvSelectYear,
      @NonNull TextView tvRight, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.npvSelectSingle = npvSelectSingle;
    this.npvSelectYear = npvSelectYear;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must pass a parent, since a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.npv_select_single;
      // The assignment casts the found view. A view with this id that is not a PlanPickerView
      // raises ClassCastException rather than the missing-view error.
      PlanPickerView npvSelectSingle = rootView.findViewById(id);
      if (npvSelectSingle == null) {
        break missingId;
      }

      id = R.id.npv_select_year;
      View npvSelectYear = rootView.findViewById(id);
      if (npvSelectYear == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type fails here.
      return new DialogSelectSingleBinding((LinearLayout) rootView, npvSelectSingle, npvSelectYear,
          tvRight, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
