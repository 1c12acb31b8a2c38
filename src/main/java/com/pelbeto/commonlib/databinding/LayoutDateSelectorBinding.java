/*
 * Holds the views of the layout_date_selector layout: a LinearLayout root, a calendar selector
 * view, previous and next image views, a data container, a date label and a week calendar. bind
 * looks up six children by id in order and reuses the root itself as llRootDate, then builds the
 * holder; inflate creates the layout and routes through bind. The first absent child stops the
 * search and raises NullPointerException with its resource name, and a root that is not a
 * LinearLayout fails with ClassCastException.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;
import com.necer.calendar.WeekCalendar;

public final class LayoutDateSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalenderSelectorView csvCalender;

  @NonNull
  public final ImageView ivDateFront;

  @NonNull
  public final ImageView ivDateNext;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llRootDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final WeekCalendar weekCalendar;

  /**
   * When built by bind, rootView and llRootDate refer to the same view, so changes through either
   * field affect one object.
   */
  public LayoutDateSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CalenderSelectorView csvCalender, @NonNull ImageView ivDateFront,
      @NonNull ImageView ivDateNext, @NonNull LinearLayout llData,
      @NonNull LinearLayout llRootDate, @NonNull TextView tvDate,
      @NonNull WeekCalendar weekCalendar) {
    this.rootView = rootView;
    this.csvCalender = csvCalender;
    this.ivDateFront = ivDateFront;
    this.ivDateNext = ivDateNext;
    this.llData = llData;
    this.llRootDate = llRootDate;
    this.tvDate = tvDate;
    this.weekCalendar = weekCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand so the returned view is the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSelectorBinding bind(@NonNull View rootView) {
    // Each step below stores the id before searching, so after a break id names the absent view,
    // e.g. iv_dateNext if only that one is not found.
    int id;
    missingId: {
      id = R.id.csv_calender;
      CalenderSelectorView csvCalender = rootView.findViewById(id);
      if (csvCalender == null) {
        break missingId;
      }

      id = R.id.iv_dateFront;
      ImageView ivDateFront = rootView.findViewById(id);
      if (ivDateFront == null) {
        break missingId;
      }

      id = R.id.iv_dateNext;
      ImageView ivDateNext = rootView.findViewById(id);
      if (ivDateNext == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      // The root layout itself is the ll_root_date view
      LinearLayout llRootDate = (LinearLayout) rootView;

      // The root was taken as llRootDate without a lookup, so no id is recorded for it, and a
      // non-LinearLayout root has already thrown ClassCastException before this check.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.weekCalendar;
      WeekCalendar weekCalendar = rootView.findViewById(id);
      if (weekCalendar == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and as llRootDate.
      return new LayoutDateSelectorBinding((LinearLayout) rootView, csvCalender, ivDateFront,
          ivDateNext, llData, llRootDate, tvDate, weekCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
