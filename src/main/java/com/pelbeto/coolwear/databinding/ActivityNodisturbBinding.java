/*
 * Binds the do-not-disturb screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_nodisturb and passes its root to bind. bind finds six child views by ID and
 * hands them, with the root, to the constructor. Callers either inflate a new tree or bind one
 * that already exists, then use getRoot as the screen's content and the final fields to reach the
 * switch and the start and end time rows.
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

/**
 * Each field is set once in the constructor and never reassigned, so re-inflating the layout needs
 * a new binding object.
 */
public final class ActivityNodisturbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final MySwitchButton swNoDisturb;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  public ActivityNodisturbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull MySwitchButton swNoDisturb, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.swNoDisturb = swNoDisturb;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout parameters, and the attach
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_nodisturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodisturbBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.sw_no_disturb;
      MySwitchButton swNoDisturb = rootView.findViewById(id);
      if (swNoDisturb == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new ActivityNodisturbBinding((LinearLayout) rootView, llContent, llEndTime,
          llStartTime, swNoDisturb, tvEndTime, tvStartTime);
    }
    // id still holds the ID whose lookup returned null. getResourceName renders it as
    // package:type/entry, so a missing ll_end_time gives a message ending in ":id/ll_end_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
