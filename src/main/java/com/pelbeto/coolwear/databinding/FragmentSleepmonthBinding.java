/*
 * Gives typed access to the fragment_sleepmonth layout. Its LinearLayout root holds an
 * MPAndroidChart BarChart, a GestureRollView, previous and next ImageButtons, a date LinearLayout
 * and three TextViews. inflate builds the tree and calls bind. bind searches the subtree for eight
 * IDs in field order and either returns the binding or throws a NullPointerException naming the
 * first one it did not find.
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

public final class FragmentSleepmonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as the MPAndroidChart BarChart class, so the layout's bc_sleepMonth element must be a
   * BarChart or subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BarChart bcSleepMonth;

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
  public final TextView tvSleepTime;

  public FragmentSleepmonthBinding(@NonNull LinearLayout rootView, @NonNull BarChart bcSleepMonth,
      @NonNull GestureRollView gestureRollView, @NonNull ImageButton ivNext,
      @NonNull ImageButton ivPre, @NonNull LinearLayout llDate, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvSleepTime) {
    this.rootView = rootView;
    this.bcSleepMonth = bcSleepMonth;
    this.gestureRollView = gestureRollView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llDate = llDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvSleepTime = tvSleepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepmonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, lends its layout params to the inflated root; when attachToParent is true
   * it must be non-null, because the root is then added to it.
   */
  @NonNull
  public static FragmentSleepmonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleepmonth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepmonthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check lands after this block with id holding the ID just searched; for
    // example, if bc_sleepMonth, gestureRollView and iv_next were found but iv_pre was not, id
    // equals R.id.iv_pre.
    missingId: {
      id = R.id.bc_sleepMonth;
      BarChart bcSleepMonth = rootView.findViewById(id);
      if (bcSleepMonth == null) {
        break missingId;
      }

      // R.id.gestureRollView is also looked up by the day and week bindings; each lookup runs only
      // inside its own root, so the views do not clash.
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

      id = R.id.tv_sleepTime;
      TextView tvSleepTime = rootView.findViewById(id);
      if (tvSleepTime == null) {
        break missingId;
      }

      return new FragmentSleepmonthBinding((LinearLayout) rootView, bcSleepMonth, gestureRollView,
          ivNext, ivPre, llDate, tvDay, tvMonth, tvSleepTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
