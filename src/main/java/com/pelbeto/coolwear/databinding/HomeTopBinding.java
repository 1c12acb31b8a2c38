/*
 * Binds a layout whose root is a LinearLayout and holds seven required children: a LinearLayout,
 * two HomeProgressBar widgets and four TextViews. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only if all seven are found. A missing child ends bind with a NullPointerException that carries
 * that child's resource name.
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

import com.pelbeto.commonlib.widget.HomeProgressBar;
import com.pelbeto.coolwear.R;

public final class HomeTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStep;

  /**
   * The views under pb_duration and pb_step must be HomeProgressBar instances or subclasses, or
   * the typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final HomeProgressBar pbDuration;

  @NonNull
  public final HomeProgressBar pbStep;

  @NonNull
  public final TextView tvBurned;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStepCount;

  public HomeTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStep,
      @NonNull HomeProgressBar pbDuration, @NonNull HomeProgressBar pbStep,
      @NonNull TextView tvBurned, @NonNull TextView tvDistance, @NonNull TextView tvDuration,
      @NonNull TextView tvStepCount) {
    this.rootView = rootView;
    this.llStep = llStep;
    this.pbDuration = pbDuration;
    this.pbStep = pbStep;
    this.tvBurned = tvBurned;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvStepCount = tvStepCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens by the explicit addView,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run from ll_step to tv_stepCount. The first null breaks out with id still set, so
      // if pb_step and tv_burned are both absent, only pb_step is reported.
      id = R.id.ll_step;
      LinearLayout llStep = rootView.findViewById(id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.pb_duration;
      HomeProgressBar pbDuration = rootView.findViewById(id);
      if (pbDuration == null) {
        break missingId;
      }

      id = R.id.pb_step;
      HomeProgressBar pbStep = rootView.findViewById(id);
      if (pbStep == null) {
        break missingId;
      }

      id = R.id.tv_burned;
      TextView tvBurned = rootView.findViewById(id);
      if (tvBurned == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_stepCount;
      TextView tvStepCount = rootView.findViewById(id);
      if (tvStepCount == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new HomeTopBinding((LinearLayout) rootView, llStep, pbDuration, pbStep, tvBurned,
          tvDistance, tvDuration, tvStepCount);
    }
    // Builds the message from the id left by the failed lookup, using its full resource name
    // rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
