/*
 * Holds typed references to the layout_calender_selector layout: a ConstraintLayout root, two
 * image buttons and a time label. Either inflate, which creates the layout and delegates to bind,
 * or bind on an existing hierarchy produces the holder; bind resolves ibt_calender_last,
 * ibt_calender_next and tv_time in that order and stops at the first one not found.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;

public final class LayoutCalenderSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtCalenderLast;

  @NonNull
  public final ImageButton ibtCalenderNext;

  @NonNull
  public final TextView tvTime;

  public LayoutCalenderSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtCalenderLast, @NonNull ImageButton ibtCalenderNext,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ibtCalenderLast = ibtCalenderLast;
    this.ibtCalenderNext = ibtCalenderNext;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalenderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calender_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalenderSelectorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below reports whichever id failed; for example,
    // an absent ibt_calender_next leaves id at that value.
    int id;
    missingId: {
      id = R.id.ibt_calender_last;
      ImageButton ibtCalenderLast = rootView.findViewById(id);
      if (ibtCalenderLast == null) {
        break missingId;
      }

      id = R.id.ibt_calender_next;
      ImageButton ibtCalenderNext = rootView.findViewById(id);
      if (ibtCalenderNext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new LayoutCalenderSelectorBinding((ConstraintLayout) rootView, ibtCalenderLast,
          ibtCalenderNext, tvTime);
    }
    // Converts the failing id to its resource name so the message identifies the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
