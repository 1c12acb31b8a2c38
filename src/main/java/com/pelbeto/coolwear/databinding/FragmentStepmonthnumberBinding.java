/*
 * Gives typed access to the views of the fragment_stepmonthnumber layout: a bar chart, a
 * GestureRollView, two image buttons, an inner LinearLayout and three text views, under a
 * LinearLayout root. Callers get an instance from inflate, which inflates fragment_stepmonthnumber
 * and calls bind, or from bind on an existing view. bind looks up the eight views in declaration
 * order and builds the object only when all of them resolve, so every public field is non-null
 * once construction succeeds.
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

public final class FragmentStepmonthnumberBinding implements ViewBinding {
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
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStep;

  public FragmentStepmonthnumberBinding(@NonNull LinearLayout rootView, @NonNull BarChart bcStep,
      @NonNull GestureRollView gestureRollView, @NonNull ImageButton ivNext,
      @NonNull ImageButton ivPre, @NonNull LinearLayout llDate, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.bcStep = bcStep;
    this.gestureRollView = gestureRollView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llDate = llDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentStepmonthnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepmonthnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but the inflater never attaches the root itself.
    // Attaching happens only through the addView below, so a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.fragment_stepmonthnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepmonthnumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bc_step;
      // findViewById also checks the root itself, so an id placed on the top view would match here
      // too.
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

      id = R.id.ll_date;
      // The id lookup is what fills this field, so it stays separate from rootView even though
      // both are LinearLayout.
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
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

      // Runs only when all eight lookups found a view. The cast requires the top view to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new FragmentStepmonthnumberBinding((LinearLayout) rootView, bcStep, gestureRollView,
          ivNext, ivPre, llDate, tvDay, tvMonth, tvStep);
    }
    // id still holds the lookup that broke out. If iv_pre and tv_day are both missing, the checks
    // stop at iv_pre, and that is the only id named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
