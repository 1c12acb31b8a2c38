/*
 * Gives typed access to the step year screen: a bar chart, a gesture view, previous and next
 * buttons, a year row and text views for month, step and year. inflate loads the layout and hands
 * its root to bind. bind resolves every child by id and returns a binding whose final fields never
 * change afterwards.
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

public final class FragmentStepyearnumberBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is the same object passed to bind, cast to LinearLayout, so
   * that cast fails with ClassCastException if the layout root is another type.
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
  public final LinearLayout llYear;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvYear;

  public FragmentStepyearnumberBinding(@NonNull LinearLayout rootView, @NonNull BarChart bcStep,
      @NonNull GestureRollView gestureRollView, @NonNull ImageButton ivNext,
      @NonNull ImageButton ivPre, @NonNull LinearLayout llYear, @NonNull TextView tvMonth,
      @NonNull TextView tvStep, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bcStep = bcStep;
    this.gestureRollView = gestureRollView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llYear = llYear;
    this.tvMonth = tvMonth;
    this.tvStep = tvStep;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepyearnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from a container, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepyearnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; the optional addView afterwards keeps the return
    // value as the layout root. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stepyearnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepyearnumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup jumps past the return with id set to the view that was not found. For
    // example, if tv_month and tv_year are both absent, the exception names tv_month because it is
    // checked first.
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

      id = R.id.ll_year;
      LinearLayout llYear = rootView.findViewById(id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new FragmentStepyearnumberBinding((LinearLayout) rootView, bcStep, gestureRollView,
          ivNext, ivPre, llYear, tvMonth, tvStep, tvYear);
    }
    // The raw integer id becomes a resource name for the message, and the error is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
