/*
 * Binds the alarm clock layout, whose root is a RelativeLayout, to typed references for an image,
 * an add-alarm container, a RecyclerView and two text views. inflate builds
 * R.layout.activity_alarmclock and passes the root to bind, which looks up the five children by ID
 * and constructs the binding. Code using the binding reaches these views through its fields
 * instead of calling findViewById itself.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ActivityAlarmclockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final LinearLayout llAddAlarm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlarmInfo;

  @NonNull
  public final TextView tvAlarmclock;

  public ActivityAlarmclockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClock,
      @NonNull LinearLayout llAddAlarm, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAlarmInfo, @NonNull TextView tvAlarmclock) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.llAddAlarm = llAddAlarm;
    this.recyclerView = recyclerView;
    this.tvAlarmInfo = tvAlarmInfo;
    this.tvAlarmclock = tvAlarmclock;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmclockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root for bind. addView then
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarmclock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmclockBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null, so a layout lacking both ll_addAlarm and recyclerView
    // reports only ll_addAlarm.
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ll_addAlarm;
      LinearLayout llAddAlarm = rootView.findViewById(id);
      if (llAddAlarm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_alarm_info;
      TextView tvAlarmInfo = rootView.findViewById(id);
      if (tvAlarmInfo == null) {
        break missingId;
      }

      id = R.id.tv_alarmclock;
      TextView tvAlarmclock = rootView.findViewById(id);
      if (tvAlarmclock == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; any other root type throws ClassCastException
      // after the lookups pass.
      return new ActivityAlarmclockBinding((RelativeLayout) rootView, ivClock, llAddAlarm,
          recyclerView, tvAlarmInfo, tvAlarmclock);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
