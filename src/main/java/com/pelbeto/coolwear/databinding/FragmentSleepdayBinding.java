/*
 * Holds the views of the fragment_sleepday layout: a LinearLayout root with five required children
 * found by ID, among them a GestureRollView and a SleepDataView from the app's widget package.
 * inflate creates the tree and delegates to bind. bind checks the children in field order and
 * either builds the binding or throws a NullPointerException naming the first ID it did not find.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.pelbeto.coolwear.widget.SleepDataView;

public final class FragmentSleepdayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GestureRollView gestureRollView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SleepDataView sleepDataView;

  @NonNull
  public final TextView tvTopCountTime;

  @NonNull
  public final View vBotom;

  public FragmentSleepdayBinding(@NonNull LinearLayout rootView,
      @NonNull GestureRollView gestureRollView, @NonNull RelativeLayout rlTop,
      @NonNull SleepDataView sleepDataView, @NonNull TextView tvTopCountTime, @NonNull View vBotom) {
    this.rootView = rootView;
    this.gestureRollView = gestureRollView;
    this.rlTop = rlTop;
    this.sleepDataView = sleepDataView;
    this.tvTopCountTime = tvTopCountTime;
    this.vBotom = vBotom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; even when the tree is not attached,
   * parent still provides its layout params during inflation.
   */
  @NonNull
  public static FragmentSleepdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleepday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepdayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported when several are missing: with both rl_top and
    // v_botom absent, the break after the second lookup reports rl_top.
    missingId: {
      id = R.id.gestureRollView;
      GestureRollView gestureRollView = rootView.findViewById(id);
      if (gestureRollView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sleep_data_view;
      SleepDataView sleepDataView = rootView.findViewById(id);
      if (sleepDataView == null) {
        break missingId;
      }

      id = R.id.tv_topCountTime;
      TextView tvTopCountTime = rootView.findViewById(id);
      if (tvTopCountTime == null) {
        break missingId;
      }

      // v_botom is the last check, so reaching the return below proves all five children were
      // found.
      id = R.id.v_botom;
      View vBotom = rootView.findViewById(id);
      if (vBotom == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentSleepdayBinding((LinearLayout) rootView, gestureRollView, rlTop,
          sleepDataView, tvTopCountTime, vBotom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
