/*
 * Holds typed references to the views of the fragment_calendar_dialog layout: a CardView root,
 * next and previous buttons, a calendar layout and view, a month-and-year list and a label.
 * Callers either inflate the layout, which hands the new root to bind, or call bind on an existing
 * hierarchy. bind looks up each required child by id in a fixed order and builds the holder only
 * when every lookup succeeds; the first absent id ends the search with an exception naming it. All
 * fields are final and set once in the constructor.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class FragmentCalendarDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageButton btNext;

  @NonNull
  public final ImageButton btPrev;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final RecyclerView rvMonthAndYear;

  @NonNull
  public final TextView tvCurrentCalendar;

  public FragmentCalendarDialogBinding(@NonNull CardView rootView, @NonNull ImageButton btNext,
      @NonNull ImageButton btPrev, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout frameLayout2,
      @NonNull RecyclerView rvMonthAndYear, @NonNull TextView tvCurrentCalendar) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPrev = btPrev;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.frameLayout2 = frameLayout2;
    this.rvMonthAndYear = rvMonthAndYear;
    this.tvCurrentCalendar = tvCurrentCalendar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand, so the
    // returned view stays the layout's own top view rather than the parent; attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_next;
      ImageButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_prev;
      ImageButton btPrev = rootView.findViewById(id);
      if (btPrev == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      ConstraintLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_month_and_year;
      RecyclerView rvMonthAndYear = rootView.findViewById(id);
      if (rvMonthAndYear == null) {
        break missingId;
      }

      id = R.id.tv_current_calendar;
      TextView tvCurrentCalendar = rootView.findViewById(id);
      if (tvCurrentCalendar == null) {
        break missingId;
      }

      // The root is cast to CardView; a view of another type throws ClassCastException here.
      return new FragmentCalendarDialogBinding((CardView) rootView, btNext, btPrev, calendarLayout,
          calendarView, frameLayout2, rvMonthAndYear, tvCurrentCalendar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
