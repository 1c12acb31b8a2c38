/*
 * Gives typed access to the nine child views of the activity_configalarm layout: two StateButtons,
 * two MyItemViews, two PlanPickerViews, a FrameLayout and two plain Views. The inflate methods
 * build the tree from that layout resource and pass its root to bind, which can also be called on
 * an existing tree. bind looks the children up in a fixed order and builds the holder only once
 * all are found, so a returned instance never holds a null field.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.commonlib.widget.PlanPickerView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityConfigalarmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateButton btnRemove;

  @NonNull
  public final StateButton btnSave;

  @NonNull
  public final MyItemView itvAlarmName;

  @NonNull
  public final MyItemView itvPeriod;

  @NonNull
  public final PlanPickerView npvHour;

  @NonNull
  public final PlanPickerView npvMin;

  @NonNull
  public final FrameLayout rlRight;

  @NonNull
  public final View v11;

  @NonNull
  public final View viewPoint;

  /**
   * Stores the ten references without checks; they are known to be non-null because bind calls
   * this only after every lookup succeeded.
   */
  public ActivityConfigalarmBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton btnRemove, @NonNull StateButton btnSave,
      @NonNull MyItemView itvAlarmName, @NonNull MyItemView itvPeriod,
      @NonNull PlanPickerView npvHour, @NonNull PlanPickerView npvMin,
      @NonNull FrameLayout rlRight, @NonNull View v11, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.itvAlarmName = itvAlarmName;
    this.itvPeriod = itvPeriod;
    this.npvHour = npvHour;
    this.npvMin = npvMin;
    this.rlRight = rlRight;
    this.v11 = v11;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigalarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is attached to nothing and its root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigalarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout parameters for
    // the root, and attaching follows under the caller's flag.
    View root = inflater.inflate(R.layout.activity_configalarm, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigalarmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_remove;
      StateButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_save;
      StateButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.itv_alarmName;
      MyItemView itvAlarmName = rootView.findViewById(id);
      if (itvAlarmName == null) {
        break missingId;
      }

      id = R.id.itv_period;
      MyItemView itvPeriod = rootView.findViewById(id);
      if (itvPeriod == null) {
        break missingId;
      }

      id = R.id.npv_hour;
      PlanPickerView npvHour = rootView.findViewById(id);
      if (npvHour == null) {
        break missingId;
      }

      id = R.id.npv_min;
      PlanPickerView npvMin = rootView.findViewById(id);
      if (npvMin == null) {
        break missingId;
      }

      id = R.id.rl_right;
      FrameLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = rootView.findViewById(id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The view given to bind must itself be a LinearLayout; another root type throws a
      // ClassCastException at this cast.
      return new ActivityConfigalarmBinding((LinearLayout) rootView, btnRemove, btnSave,
          itvAlarmName, itvPeriod, npvHour, npvMin, rlRight, v11, viewPoint);
    }
    // Only a break reaches here, so id holds the identifier of the lookup that returned null: if
    // the first six views are found but rl_right is not, the message ends in the form
    // package:id/rl_right, and views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
