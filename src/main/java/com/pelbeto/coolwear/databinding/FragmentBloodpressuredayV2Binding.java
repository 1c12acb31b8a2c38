/*
 * Binds the blood-pressure day layout that shows separate systolic and diastolic text views next
 * to a line chart, list and top bar. inflate creates the view tree unattached, optionally adds it
 * to the given parent, then hands it to bind. bind finds nine required children by id, casts each
 * to its declared widget type, and builds the holder only when all are present. The resulting
 * object just keeps these references and returns the LinearLayout root from getRoot.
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

public final class FragmentBloodpressuredayV2Binding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayout; all other fields are descendants of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final StateButton btnCheck;

  @NonNull
  public final TextView diastolicBp;

  /**
   * Custom widget from this app; the binding only holds the reference and attaches no listener.
   */
  @NonNull
  public final GestureRollView gestureRollView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView systolicBp;

  @NonNull
  public final TextView tvTopCountTime;

  /**
   * Public so any caller holding the ten views can build a binding, but the shown code creates one
   * only from bind after every lookup succeeded.
   */
  public FragmentBloodpressuredayV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull StateButton btnCheck, @NonNull TextView diastolicBp,
      @NonNull GestureRollView gestureRollView, @NonNull LineChart lineChart,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull TextView systolicBp, @NonNull TextView tvTopCountTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCheck = btnCheck;
    this.diastolicBp = diastolicBp;
    this.gestureRollView = gestureRollView;
    this.lineChart = lineChart;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.systolicBp = systolicBp;
    this.tvTopCountTime = tvTopCountTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodpressuredayV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent and no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodpressuredayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false and attachment is done by hand, which keeps inflation
    // identical whether or not the caller wants the view added.
    View root = inflater.inflate(R.layout.fragment_bloodpressureday_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodpressuredayV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup exits this block with id set to the failing resource, e.g. a layout
    // lacking systolic_bp leaves id equal to R.id.systolic_bp when control reaches the throw.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_check;
      StateButton btnCheck = (StateButton) rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      // Lookup order follows the field order, so when several views are absent only the first in
      // this sequence is named.
      id = R.id.diastolic_bp;
      TextView diastolicBp = (TextView) rootView.findViewById(id);
      if (diastolicBp == null) {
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

      id = R.id.systolic_bp;
      TextView systolicBp = (TextView) rootView.findViewById(id);
      if (systolicBp == null) {
        break missingId;
      }

      id = R.id.tv_topCountTime;
      TextView tvTopCountTime = (TextView) rootView.findViewById(id);
      if (tvTopCountTime == null) {
        break missingId;
      }

      // The unchecked cast of rootView means a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentBloodpressuredayV2Binding((LinearLayout) rootView, appBar, btnCheck,
          diastolicBp, gestureRollView, lineChart, recyclerView, rlTop, systolicBp, tvTopCountTime);
    }
    // getResourceName converts the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // catching it see the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
