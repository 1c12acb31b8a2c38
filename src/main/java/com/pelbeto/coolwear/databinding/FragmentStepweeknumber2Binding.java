/*
 * Gives direct, typed access to the views of the step week screen: a bar chart, a gesture view,
 * previous and next buttons, a week row and three text views. Either inflate overload loads the
 * layout and passes its root to bind, which finds each child by id and builds the binding. bind
 * can also wrap a view that was inflated elsewhere. All fields are final and set once, so a
 * binding always points at the view tree it was built from.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentStepweeknumber2Binding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BarChart bcStep;

  @NonNull
  public final GestureRollView gestureRollView;

  @NonNull
  public final ImageButton ivNext;

  @NonNull
  public final ImageButton ivPre;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTimerange;

  public FragmentStepweeknumber2Binding(@NonNull LinearLayout rootView, @NonNull BarChart bcStep,
      @NonNull GestureRollView gestureRollView, @NonNull ImageButton ivNext,
      @NonNull ImageButton ivPre, @NonNull LinearLayout llWeek, @NonNull TextView tvDate,
      @NonNull TextView tvStep, @NonNull TextView tvTimerange) {
    this.rootView = rootView;
    this.bcStep = bcStep;
    this.gestureRollView = gestureRollView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llWeek = llWeek;
    this.tvDate = tvDate;
    this.tvStep = tvStep;
    this.tvTimerange = tvTimerange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepweeknumber2Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepweeknumber2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards. The parent still
    // supplies layout params, and the returned view stays the layout's own root rather than the
    // parent. If attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stepweeknumber2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepweeknumber2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The lookups run in a fixed order, and the first null one breaks out of this block with id
    // still holding that view's id. If several views are missing, only the first one in this order
    // is reported.
    missingId: {
      id = R.id.bc_step;
      BarChart bcStep = rootView.findViewById(id);
      if (bcStep == null) {
        break missingId;
      }

      id = R.id.gestureRollView;
      GestureRollView gestureRollView = rootView.findViewById(id);
      if (gestureRollView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageButton ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageButton ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_timerange;
      TextView tvTimerange = rootView.findViewById(id);
      if (tvTimerange == null) {
        break missingId;
      }

      return new FragmentStepweeknumber2Binding((LinearLayout) rootView, bcStep, gestureRollView,
          ivNext, ivPre, llWeek, tvDate, tvStep, tvTimerange);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.pelbeto.coolwear:id/tv_step for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
