/*
 * Binds the fragment_bloodoxygenday layout to typed fields: a LinearLayout root with an
 * AppBarLayout, a StateButton, a GestureRollView, a LineChart, a RecyclerView, two containers and
 * three TextViews. inflate creates the view tree and passes its root to bind, which resolves the
 * ten children by ID in a fixed order. The first lookup that returns null stops binding, and that
 * ID's resource name goes into a NullPointerException. When all ten are found, the constructor
 * stores them and getRoot returns the root.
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

public final class FragmentBloodoxygendayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final StateButton btnCheck;

  @NonNull
  public final GestureRollView gestureRoolView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvTopCountTime;

  /**
   * Assigns the ten views without checks; only bind guarantees they are non-null and came from the
   * same inflated tree.
   */
  public FragmentBloodoxygendayBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull StateButton btnCheck,
      @NonNull GestureRollView gestureRoolView, @NonNull LineChart lineChart,
      @NonNull LinearLayout llRecord, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvMaxValue, @NonNull TextView tvMinValue,
      @NonNull TextView tvTopCountTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCheck = btnCheck;
    this.gestureRoolView = gestureRoolView;
    this.lineChart = lineChart;
    this.llRecord = llRecord;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvTopCountTime = tvTopCountTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodoxygendayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root are not turned into layout params at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodoxygendayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root itself rather than the parent; the
    // optional addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bloodoxygenday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodoxygendayBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the ten lookups, so after a break it is the first ID whose
    // view was absent; if app_bar and btn_check exist but gestureRoolView does not, the message
    // ends with the full resource name for gestureRoolView.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_check;
      StateButton btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.gestureRoolView;
      GestureRollView gestureRoolView = rootView.findViewById(id);
      if (gestureRoolView == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      // Lookups run in this sequence, so when several views are missing only the earliest one is
      // reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_maxValue;
      TextView tvMaxValue = rootView.findViewById(id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_minValue;
      TextView tvMinValue = rootView.findViewById(id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tv_topCountTime;
      TextView tvTopCountTime = rootView.findViewById(id);
      if (tvTopCountTime == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; the root must be a LinearLayout for
      // the cast to pass.
      return new FragmentBloodoxygendayBinding((LinearLayout) rootView, appBar, btnCheck,
          gestureRoolView, lineChart, llRecord, recyclerView, rlTop, tvMaxValue, tvMinValue,
          tvTopCountTime);
    }
    // getResourceName throws Resources.NotFoundException for an ID it cannot resolve, and that
    // exception then surfaces instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
