/*
 * Gives typed access to the fragment_sleepweek layout: a LinearLayout root holding a BarChart, a
 * GestureRollView, previous and next ImageButtons, a week LinearLayout and three TextViews.
 * inflate creates the tree and passes it to bind. bind finds the eight children by ID in field
 * order and either builds the binding or throws a NullPointerException naming the first ID that is
 * absent.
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

public final class FragmentSleepweekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.bc_sleep, a different ID from the month layout's bc_sleepMonth, though both
   * views are BarChart instances.
   */
  @NonNull
  public final BarChart bcSleep;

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
  public final TextView tvSleep;

  @NonNull
  public final TextView tvTimerange;

  public FragmentSleepweekBinding(@NonNull LinearLayout rootView, @NonNull BarChart bcSleep,
      @NonNull GestureRollView gestureRollView, @NonNull ImageButton ivNext,
      @NonNull ImageButton ivPre, @NonNull LinearLayout llWeek, @NonNull TextView tvDate,
      @NonNull TextView tvSleep, @NonNull TextView tvTimerange) {
    this.rootView = rootView;
    this.bcSleep = bcSleep;
    this.gestureRollView = gestureRollView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llWeek = llWeek;
    this.tvDate = tvDate;
    this.tvSleep = tvSleep;
    this.tvTimerange = tvTimerange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepweekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the call returns the layout root itself; the root is attached
   * afterwards only when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static FragmentSleepweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleepweek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepweekBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each check assigns id and then breaks on null, so the code after this block knows which
    // lookup failed; the return inside is the only way to avoid the throw.
    missingId: {
      id = R.id.bc_sleep;
      BarChart bcSleep = rootView.findViewById(id);
      if (bcSleep == null) {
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

      // ll_week comes between the buttons and the text views in lookup order; if both ll_week and
      // tv_date are absent, only ll_week is reported.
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

      id = R.id.tv_sleep;
      TextView tvSleep = rootView.findViewById(id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_timerange;
      TextView tvTimerange = rootView.findViewById(id);
      if (tvTimerange == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; ivNext and ivPre share a type, as do the three
      // TextViews, so swapping them would still compile.
      return new FragmentSleepweekBinding((LinearLayout) rootView, bcSleep, gestureRollView, ivNext,
          ivPre, llWeek, tvDate, tvSleep, tvTimerange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.NotFoundException from getResourceName would replace this NullPointerException if
    // the ID had no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
