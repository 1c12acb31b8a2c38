/*
 * Gives typed access to the views of the fragment_sleepyear layout: a bar chart, a
 * GestureRollView, two image buttons, an inner LinearLayout and three text views, all under a
 * LinearLayout root. Both inflate methods end in bind, which looks up every view by id and builds
 * the object only when all of them are found. Because the fields are final, an instance keeps the
 * views it was built with.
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

public final class FragmentSleepyearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BarChart bcSleep;

  @NonNull
  public final GestureRollView gestureRollView;

  @NonNull
  public final ImageButton ivNext;

  @NonNull
  public final ImageButton ivPre;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvYear;

  public FragmentSleepyearBinding(@NonNull LinearLayout rootView, @NonNull BarChart bcSleep,
      @NonNull GestureRollView gestureRollView, @NonNull ImageButton ivNext,
      @NonNull ImageButton ivPre, @NonNull LinearLayout llYear, @NonNull TextView tvMonth,
      @NonNull TextView tvSleepTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bcSleep = bcSleep;
    this.gestureRollView = gestureRollView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llYear = llYear;
    this.tvMonth = tvMonth;
    this.tvSleepTime = tvSleepTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's top view, the same object bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSleepyearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so parent may be null only when attachToParent is false; otherwise
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sleepyear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepyearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bc_sleep;
      // findViewById searches the root and all its descendants, so a view found here can sit at
      // any depth in the layout.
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

      id = R.id.ll_year;
      LinearLayout llYear = rootView.findViewById(id);
      if (llYear == null) {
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

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout. The
      // order of the checks above decides which id gets reported: if iv_next and tv_year are both
      // absent, only iv_next is named.
      return new FragmentSleepyearBinding((LinearLayout) rootView, bcSleep, gestureRollView,
          ivNext, ivPre, llYear, tvMonth, tvSleepTime, tvYear);
    }
    // This is reached only through break, and id still holds the lookup that failed.
    // getResourceName turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
