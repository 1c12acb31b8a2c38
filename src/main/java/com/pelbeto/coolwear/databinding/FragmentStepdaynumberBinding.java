/*
 * Gives typed access to the views of the fragment_stepdaynumber layout: a bar chart, a
 * GestureRollView and two text views, under a LinearLayout root. Both inflate paths call bind,
 * which finds each view by id in a fixed order. It returns a binding only when all four exist and
 * otherwise throws, naming the first absent id.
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

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentStepdaynumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BarChart bcStep;

  @NonNull
  public final GestureRollView gestureRollView;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepTime;

  public FragmentStepdaynumberBinding(@NonNull LinearLayout rootView, @NonNull BarChart bcStep,
      @NonNull GestureRollView gestureRollView, @NonNull TextView tvStep,
      @NonNull TextView tvStepTime) {
    this.rootView = rootView;
    this.bcStep = bcStep;
    this.gestureRollView = gestureRollView;
    this.tvStep = tvStep;
    this.tvStepTime = tvStepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view handed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentStepdaynumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepdaynumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView leaves the root's layout params set
    // from parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stepdaynumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepdaynumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bc_step;
      // The first check; if bc_step is absent, no other view is looked up.
      BarChart bcStep = rootView.findViewById(id);
      if (bcStep == null) {
        break missingId;
      }

      id = R.id.gestureRollView;
      GestureRollView gestureRollView = rootView.findViewById(id);
      if (gestureRollView == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_stepTime;
      TextView tvStepTime = rootView.findViewById(id);
      if (tvStepTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new FragmentStepdaynumberBinding((LinearLayout) rootView, bcStep, gestureRollView,
          tvStep, tvStepTime);
    }
    // id is the last value assigned before the break, which is the view that was not found.
    // getResourceName expands it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
