/*
 * Binds the activity_temperature layout: two TextViews and a NoScrollViewPager under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up the three
 * children in order and either returns the holder or throws, naming the first absent one.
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

import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;

public final class ActivityTemperatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityTemperatureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHistory,
      @NonNull TextView tvManual, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
    this.tvManual = tvManual;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemperatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order tv_history, tv_manual, viewPager decides which ID the error reports when
      // several are missing.
      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = rootView.findViewById(id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose top view is not a LinearLayout throws
      // ClassCastException here, after all three children were found.
      return new ActivityTemperatureBinding((LinearLayout) rootView, tvHistory, tvManual, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
