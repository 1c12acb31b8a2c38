/*
 * Binds the item_sleepinfo layout, whose root is a NestedScrollView. inflate builds the tree and
 * delegates to bind. bind resolves fourteen children (a LinearLayout, a RelativeLayout, eight
 * TextViews and four plain Views) and stores them with the root in final fields. The first ID not
 * found stops bind and is reported in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

/**
 * src/main/res/layout/item_sleepinfo.xml
 */
public final class ItemSleepinfoBinding implements ViewBinding {
  
  /**
   * A NestedScrollView hosts one direct child, so the bound views sit deeper in the tree.
   * findViewById searches the whole subtree, so bind still finds them.
   */
  @NonNull
  public final NestedScrollView rootView;
  
  @NonNull
  public final LinearLayout llRecord;
  
  @NonNull
  public final RelativeLayout rlDuration;
  
  @NonNull
  public final TextView tvDeepTime;
  
  @NonNull
  public final TextView tvEndTime;
  
  @NonNull
  public final TextView tvReviveDuration;
  
  @NonNull
  public final TextView tvReviveNumber;
  
  @NonNull
  public final TextView tvShallTime;
  
  @NonNull
  public final TextView tvSleepCountTime;
  
  @NonNull
  public final TextView tvStartTime;
  
  @NonNull
  public final TextView tvTotalinfo;
  
  /**
   * The four view fields are typed plain View, so bind accepts any view class at their IDs.
   */
  @NonNull
  public final View viewDeep;
  
  @NonNull
  public final View viewShallw;
  
  @NonNull
  public final View viewWakeup;
  
  @NonNull
  public final View viewWakeupDuration;
  
  /**
   * Only stores the fifteen references; it checks nothing, so direct callers must pass non-null
   * views from the same tree.
   */
  public ItemSleepinfoBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llRecord,
      @NonNull RelativeLayout rlDuration, @NonNull TextView tvDeepTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvReviveDuration, @NonNull TextView tvReviveNumber,
      @NonNull TextView tvShallTime, @NonNull TextView tvSleepCountTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTotalinfo, @NonNull View viewDeep,
      @NonNull View viewShallw, @NonNull View viewWakeup, @NonNull View viewWakeupDuration) {
    this.rootView = rootView;
    this.llRecord = llRecord;
    this.rlDuration = rlDuration;
    this.tvDeepTime = tvDeepTime;
    this.tvEndTime = tvEndTime;
    this.tvReviveDuration = tvReviveDuration;
    this.tvReviveNumber = tvReviveNumber;
    this.tvShallTime = tvShallTime;
    this.tvSleepCountTime = tvSleepCountTime;
    this.tvStartTime = tvStartTime;
    this.tvTotalinfo = tvTotalinfo;
    this.viewDeep = viewDeep;
    this.viewShallw = viewShallw;
    this.viewWakeup = viewWakeup;
    this.viewWakeupDuration = viewWakeupDuration;
  }
  
  /**
   * Returns the NestedScrollView type, so callers need no cast to use scroll methods on the root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
  
  @NonNull
  @SuppressWarnings("unused")
  public static ItemSleepinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static ItemSleepinfoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the NestedScrollView root itself, not parent, so the cast in bind
    // succeeds; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_sleepinfo, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static ItemSleepinfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // IDs are checked in a fixed order. For example, if tv_reviveDuration and view_deep are both
    // absent, only tv_reviveDuration is reported, since the search stops there.
    missingId: {
      id = R.id.ll_record;
      // A view of the wrong class at a typed lookup throws ClassCastException instead of breaking
      // out with a named ID.
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.rl_duration;
      RelativeLayout rlDuration = rootView.findViewById(id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.tv_deepTime;
      TextView tvDeepTime = rootView.findViewById(id);
      if (tvDeepTime == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reviveDuration;
      TextView tvReviveDuration = rootView.findViewById(id);
      if (tvReviveDuration == null) {
        break missingId;
      }

      id = R.id.tv_reviveNumber;
      TextView tvReviveNumber = rootView.findViewById(id);
      if (tvReviveNumber == null) {
        break missingId;
      }

      id = R.id.tv_shallTime;
      TextView tvShallTime = rootView.findViewById(id);
      if (tvShallTime == null) {
        break missingId;
      }

      id = R.id.tv_sleepCountTime;
      TextView tvSleepCountTime = rootView.findViewById(id);
      if (tvSleepCountTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_totalinfo;
      TextView tvTotalinfo = rootView.findViewById(id);
      if (tvTotalinfo == null) {
        break missingId;
      }

      // The remaining lookups are plain View, so these can fail only by absence, not by class
      // mismatch.
      id = R.id.view_deep;
      View viewDeep = rootView.findViewById(id);
      if (viewDeep == null) {
        break missingId;
      }

      id = R.id.view_shallw;
      View viewShallw = rootView.findViewById(id);
      if (viewShallw == null) {
        break missingId;
      }

      id = R.id.view_wakeup;
      View viewWakeup = rootView.findViewById(id);
      if (viewWakeup == null) {
        break missingId;
      }

      id = R.id.view_wakeupDuration;
      View viewWakeupDuration = rootView.findViewById(id);
      if (viewWakeupDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView. The arguments must stay
      // in constructor order, since same-typed swaps would compile.
      return new ItemSleepinfoBinding((NestedScrollView) rootView, llRecord, rlDuration, tvDeepTime,
          tvEndTime, tvReviveDuration, tvReviveNumber, tvShallTime, tvSleepCountTime, tvStartTime,
          tvTotalinfo, viewDeep, viewShallw, viewWakeup, viewWakeupDuration);
    }
    // id names the failed lookup; getResourceName expands it to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
