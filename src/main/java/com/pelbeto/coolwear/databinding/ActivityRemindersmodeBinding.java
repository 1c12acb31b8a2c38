/*
 * Binds the views of the activity_remindersmode layout to final fields: a LinearLayout root, two
 * TextViews and four MySwitchButton instances. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind searches each id below the root in a fixed order and
 * throws a NullPointerException naming the first absent id. The constructor sets each field once
 * and none is ever replaced.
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

public final class ActivityRemindersmodeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemEndOfOvulationReminder;

  @NonNull
  public final TextView itemOvulationPeakReminders;

  @NonNull
  public final MySwitchButton swCycleReminders;

  @NonNull
  public final MySwitchButton swEndOfOvulationReminder;

  @NonNull
  public final MySwitchButton swOvulationPeakReminders;

  @NonNull
  public final MySwitchButton swOvulationReminder;

  /**
   * Copies each reference into its field with no runtime checks; bind is the path that first
   * confirms none is null.
   */
  public ActivityRemindersmodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemEndOfOvulationReminder, @NonNull TextView itemOvulationPeakReminders,
      @NonNull MySwitchButton swCycleReminders, @NonNull MySwitchButton swEndOfOvulationReminder,
      @NonNull MySwitchButton swOvulationPeakReminders,
      @NonNull MySwitchButton swOvulationReminder) {
    this.rootView = rootView;
    this.itemEndOfOvulationReminder = itemEndOfOvulationReminder;
    this.itemOvulationPeakReminders = itemOvulationPeakReminders;
    this.swCycleReminders = swCycleReminders;
    this.swEndOfOvulationReminder = swEndOfOvulationReminder;
    this.swOvulationPeakReminders = swOvulationPeakReminders;
    this.swOvulationReminder = swOvulationReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindersmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindersmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and does not attach, then attaches only when asked.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remindersmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindersmodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup breaks out with id set to that view's id, so the six searches stop at the
    // first gap. For example, if only sw_cycle_reminders is absent, both TextViews are found and
    // the error names sw_cycle_reminders.
    missingId: {
      id = R.id.item_end_of_ovulation_reminder;
      TextView itemEndOfOvulationReminder = (TextView) rootView.findViewById(id);
      if (itemEndOfOvulationReminder == null) {
        break missingId;
      }

      id = R.id.item_ovulation_peak_reminders;
      TextView itemOvulationPeakReminders = (TextView) rootView.findViewById(id);
      if (itemOvulationPeakReminders == null) {
        break missingId;
      }

      id = R.id.sw_cycle_reminders;
      MySwitchButton swCycleReminders = (MySwitchButton) rootView.findViewById(id);
      if (swCycleReminders == null) {
        break missingId;
      }

      id = R.id.sw_end_of_ovulation_reminder;
      MySwitchButton swEndOfOvulationReminder = (MySwitchButton) rootView.findViewById(id);
      if (swEndOfOvulationReminder == null) {
        break missingId;
      }

      id = R.id.sw_ovulation_peak_reminders;
      MySwitchButton swOvulationPeakReminders = (MySwitchButton) rootView.findViewById(id);
      if (swOvulationPeakReminders == null) {
        break missingId;
      }

      id = R.id.sw_ovulation_reminder;
      MySwitchButton swOvulationReminder = (MySwitchButton) rootView.findViewById(id);
      if (swOvulationReminder == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the root is of another type, even
      // after all six views were found.
      return new ActivityRemindersmodeBinding((LinearLayout) rootView, itemEndOfOvulationReminder,
          itemOvulationPeakReminders, swCycleReminders, swEndOfOvulationReminder,
          swOvulationPeakReminders, swOvulationReminder);
    }
    // Converts the numeric id left by the break into its resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
