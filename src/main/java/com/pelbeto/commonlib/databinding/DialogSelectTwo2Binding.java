/*
 * Binds the dialog_select_two2 layout: a LinearLayout root with two PlanPickerView pickers, a
 * FrameLayout, two TextViews and a plain View. Both inflate overloads feed the inflated root to
 * bind, which fetches the six children by id in field order. The returned holder only stores these
 * final references and keeps no other state.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.widget.PlanPickerView;

public final class DialogSelectTwo2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlanPickerView npvSelectLeft;

  @NonNull
  public final PlanPickerView npvSelectRight;

  @NonNull
  public final FrameLayout rlRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  /**
   * Kept as plain View; no subtype is required for view_point.
   */
  @NonNull
  public final View viewPoint;

  public DialogSelectTwo2Binding(@NonNull LinearLayout rootView,
      @NonNull PlanPickerView npvSelectLeft, @NonNull PlanPickerView npvSelectRight,
      @NonNull FrameLayout rlRight, @NonNull TextView tvRight, @NonNull TextView tvTop,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.npvSelectLeft = npvSelectLeft;
    this.npvSelectRight = npvSelectRight;
    this.rlRight = rlRight;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and no attaching.
   */
  @NonNull
  public static DialogSelectTwo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTwo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView then attaches only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_two2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTwo2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so after a break id names the missing view. For example, a
    // layout with every child but view_point passes five lookups, breaks at the sixth, and the
    // message names view_point.
    missingId: {
      id = R.id.npv_select_left;
      PlanPickerView npvSelectLeft = rootView.findViewById(id);
      if (npvSelectLeft == null) {
        break missingId;
      }

      id = R.id.npv_select_right;
      PlanPickerView npvSelectRight = rootView.findViewById(id);
      if (npvSelectRight == null) {
        break missingId;
      }

      id = R.id.rl_right;
      // The assignment casts, so a view with rl_right that is not a FrameLayout raises
      // ClassCastException instead of the missing-view error.
      FrameLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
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

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      return new DialogSelectTwo2Binding((LinearLayout) rootView, npvSelectLeft, npvSelectRight,
          rlRight, tvRight, tvTop, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
