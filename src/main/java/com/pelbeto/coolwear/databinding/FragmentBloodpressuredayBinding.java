/*
 * Exposes the views of the blood-pressure day layout as typed final fields so callers skip id
 * lookups and casts. Callers either inflate the layout, which then binds it, or call bind on a
 * root they already inflated. bind looks up each required child by id in a fixed order and stops
 * at the first one missing. Once built, an instance holds no state beyond the views it stores, and
 * getRoot returns the same LinearLayout that was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBloodpressuredayBinding implements ViewBinding {
  /**
   * The bound root, stored under its LinearLayout type so getRoot can return it without a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final StateButton btnCheck;

  @NonNull
  public final GestureRollView gestureRollView;

  /**
   * Chart widget from the MPAndroidChart library; this class only stores it and sets no data or
   * styling on it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinTime;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvTopCountTime;

  /**
   * Receives views that are already found; bind passes them in field order only after every lookup
   * returned non-null.
   */
  public FragmentBloodpressuredayBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull StateButton btnCheck,
      @NonNull GestureRollView gestureRollView, @NonNull LineChart lineChart,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvMaxTime, @NonNull TextView tvMaxValue, @NonNull TextView tvMinTime,
      @NonNull TextView tvMinValue, @NonNull TextView tvTopCountTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCheck = btnCheck;
    this.gestureRollView = gestureRollView;
    this.lineChart = lineChart;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvMaxTime = tvMaxTime;
    this.tvMaxValue = tvMaxValue;
    this.tvMinTime = tvMinTime;
    this.tvMinValue = tvMinValue;
    this.tvTopCountTime = tvTopCountTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodpressuredayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no container to build params
    // from, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodpressuredayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view in a separate step, so attachment depends only
    // on attachToParent while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_bloodpressureday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodpressuredayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: any null lookup breaks out to the error path below with id still holding the
    // id that failed, and reaching the return means all eleven children were found.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView and its descendants; the cast assumes the layout puts this
      // id on an AppBarLayout, and a different type fails with ClassCastException instead of the
      // missing-view error.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_check;
      StateButton btnCheck = (StateButton) rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.gestureRollView;
      GestureRollView gestureRollView = (GestureRollView) rootView.findViewById(id);
      if (gestureRollView == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = (LineChart) rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_maxTime;
      TextView tvMaxTime = (TextView) rootView.findViewById(id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_maxValue;
      TextView tvMaxValue = (TextView) rootView.findViewById(id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_minTime;
      TextView tvMinTime = (TextView) rootView.findViewById(id);
      if (tvMinTime == null) {
        break missingId;
      }

      id = R.id.tv_minValue;
      TextView tvMinValue = (TextView) rootView.findViewById(id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tv_topCountTime;
      TextView tvTopCountTime = (TextView) rootView.findViewById(id);
      if (tvTopCountTime == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a LinearLayout fails here even
      // after every child lookup succeeded.
      return new FragmentBloodpressuredayBinding((LinearLayout) rootView, appBar, btnCheck,
          gestureRollView, lineChart, recyclerView, rlTop, tvMaxTime, tvMaxValue, tvMinTime,
          tvMinValue, tvTopCountTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form, so a missing btn_check is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that no binding exists with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
