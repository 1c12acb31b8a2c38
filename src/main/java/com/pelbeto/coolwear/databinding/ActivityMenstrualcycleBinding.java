/*
 * Gives typed access to a layout whose LinearLayout root holds an included title bar, a
 * MySwitchButton, several LinearLayout rows and the TextViews that show their values. The rows are
 * for cycle day, cycle duration, last period, calendar, reminder mode and time reminder. bind
 * resolves sixteen ids in the order the fields are declared. It wraps the included title view in
 * its own TitleViewBinding and passes everything to the constructor. Any lookup that returns null
 * ends the block, and the exception names that id. Callers reach the rows and their value
 * TextViews through the public fields once inflate or bind returns.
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

import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public final class ActivityMenstrualcycleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding rather than a View, so callers reach the title bar's children through
   * this object's own fields.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * This is looked up by id like the other rows; it is not taken from the cast root.
   */
  @NonNull
  public final LinearLayout llAllview;

  @NonNull
  public final LinearLayout llCycleDay;

  @NonNull
  public final LinearLayout llCycleDuration;

  @NonNull
  public final LinearLayout llLastMenstrualPeriod;

  @NonNull
  public final LinearLayout llMenstrualCalendar;

  @NonNull
  public final LinearLayout llRemindersMode;

  @NonNull
  public final LinearLayout llTimeReminder;

  @NonNull
  public final MySwitchButton swMenstrual;

  @NonNull
  public final TextView tvCycleDay;

  @NonNull
  public final TextView tvCycleDuration;

  @NonNull
  public final TextView tvLastMenstrualPeriod;

  @NonNull
  public final TextView tvMenstrualCalendar;

  @NonNull
  public final TextView tvTimeReminder;

  /**
   * Parameter order must match the argument order in bind's constructor call. With so many
   * parameters of the same LinearLayout and TextView types, a swapped argument would still
   * compile.
   */
  public ActivityMenstrualcycleBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull TextView itemSubTitle,
      @NonNull TextView itemTitle, @NonNull LinearLayout llAllview,
      @NonNull LinearLayout llCycleDay, @NonNull LinearLayout llCycleDuration,
      @NonNull LinearLayout llLastMenstrualPeriod, @NonNull LinearLayout llMenstrualCalendar,
      @NonNull LinearLayout llRemindersMode, @NonNull LinearLayout llTimeReminder,
      @NonNull MySwitchButton swMenstrual, @NonNull TextView tvCycleDay,
      @NonNull TextView tvCycleDuration, @NonNull TextView tvLastMenstrualPeriod,
      @NonNull TextView tvMenstrualCalendar, @NonNull TextView tvTimeReminder) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.llAllview = llAllview;
    this.llCycleDay = llCycleDay;
    this.llCycleDuration = llCycleDuration;
    this.llLastMenstrualPeriod = llLastMenstrualPeriod;
    this.llMenstrualCalendar = llMenstrualCalendar;
    this.llRemindersMode = llRemindersMode;
    this.llTimeReminder = llTimeReminder;
    this.swMenstrual = swMenstrual;
    this.tvCycleDay = tvCycleDay;
    this.tvCycleDuration = tvCycleDuration;
    this.tvLastMenstrualPeriod = tvLastMenstrualPeriod;
    this.tvMenstrualCalendar = tvMenstrualCalendar;
    this.tvTimeReminder = tvTimeReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualcycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualcycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menstrualcycle, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualcycleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The title is found as a plain View and then handed to TitleViewBinding.bind. The null
      // check comes first, so a missing include is reported under its own id.
      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates out of this method before any later id
      // is checked.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.item_subTitle;
      TextView itemSubTitle = rootView.findViewById(id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Each assignment to id comes before its lookup, so at any break id names exactly the view
      // that was not found.
      id = R.id.ll_allview;
      LinearLayout llAllview = rootView.findViewById(id);
      if (llAllview == null) {
        break missingId;
      }

      id = R.id.ll_cycle_day;
      LinearLayout llCycleDay = rootView.findViewById(id);
      if (llCycleDay == null) {
        break missingId;
      }

      id = R.id.ll_cycle_duration;
      LinearLayout llCycleDuration = rootView.findViewById(id);
      if (llCycleDuration == null) {
        break missingId;
      }

      id = R.id.ll_last_menstrual_period;
      LinearLayout llLastMenstrualPeriod = rootView.findViewById(id);
      if (llLastMenstrualPeriod == null) {
        break missingId;
      }

      id = R.id.ll_menstrual_calendar;
      LinearLayout llMenstrualCalendar = rootView.findViewById(id);
      if (llMenstrualCalendar == null) {
        break missingId;
      }

      id = R.id.ll_reminders_mode;
      LinearLayout llRemindersMode = rootView.findViewById(id);
      if (llRemindersMode == null) {
        break missingId;
      }

      id = R.id.ll_time_reminder;
      LinearLayout llTimeReminder = rootView.findViewById(id);
      if (llTimeReminder == null) {
        break missingId;
      }

      // The switch is checked after all six rows, so if both a row and the switch are missing, the
      // row's id is reported.
      id = R.id.sw_menstrual;
      MySwitchButton swMenstrual = rootView.findViewById(id);
      if (swMenstrual == null) {
        break missingId;
      }

      id = R.id.tv_cycle_day;
      TextView tvCycleDay = rootView.findViewById(id);
      if (tvCycleDay == null) {
        break missingId;
      }

      id = R.id.tv_cycle_duration;
      TextView tvCycleDuration = rootView.findViewById(id);
      if (tvCycleDuration == null) {
        break missingId;
      }

      id = R.id.tv_last_menstrual_period;
      TextView tvLastMenstrualPeriod = rootView.findViewById(id);
      if (tvLastMenstrualPeriod == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_calendar;
      TextView tvMenstrualCalendar = rootView.findViewById(id);
      if (tvMenstrualCalendar == null) {
        break missingId;
      }

      id = R.id.tv_time_reminder;
      TextView tvTimeReminder = rootView.findViewById(id);
      if (tvTimeReminder == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView is the same object the caller passed in. A
      // root that is not a LinearLayout fails here with ClassCastException, after all sixteen
      // lookups.
      return new ActivityMenstrualcycleBinding((LinearLayout) rootView, binding_includeTitle,
          itemSubTitle, itemTitle, llAllview, llCycleDay, llCycleDuration, llLastMenstrualPeriod,
          llMenstrualCalendar, llRemindersMode, llTimeReminder, swMenstrual, tvCycleDay,
          tvCycleDuration, tvLastMenstrualPeriod, tvMenstrualCalendar, tvTimeReminder);
    }
    // For example, with every view present except tv_time_reminder, the last check breaks out and
    // the message ends in id/tv_time_reminder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
