/*
 * Gives typed access to a layout whose LinearLayout root holds three MyItemView rows, a
 * MyWatchCustomView preview, a color-choice RecyclerView and two TextViews. The root is exposed
 * twice: rootView_ backs getRoot, and the field named rootView holds the same LinearLayout,
 * because bind uses the incoming view for both. bind checks seven ids in order and throws naming
 * the first one it cannot find.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.MyWatchCustomView;

public final class ActivityModyfydialBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the rootView field, which
   * bind fills with the same object.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final MyItemView itemAboveTime;

  @NonNull
  public final MyItemView itemBelowTime;

  @NonNull
  public final MyItemView itemTimePosition;

  @NonNull
  public final MyWatchCustomView myWatchView;

  /**
   * This is not a looked-up child: bind sets it from the cast root view, so rootView and rootView_
   * are the same object after bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvColorChoice;

  @NonNull
  public final TextView selectPic;

  @NonNull
  public final TextView tvRestoreWatch;

  /**
   * The first parameter feeds getRoot, and the sixth is a second reference to the root; bind
   * passes the same object for both.
   */
  public ActivityModyfydialBinding(@NonNull LinearLayout rootView_,
      @NonNull MyItemView itemAboveTime, @NonNull MyItemView itemBelowTime,
      @NonNull MyItemView itemTimePosition, @NonNull MyWatchCustomView myWatchView,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvColorChoice,
      @NonNull TextView selectPic, @NonNull TextView tvRestoreWatch) {
    this.rootView_ = rootView_;
    this.itemAboveTime = itemAboveTime;
    this.itemBelowTime = itemBelowTime;
    this.itemTimePosition = itemTimePosition;
    this.myWatchView = myWatchView;
    this.rootView = rootView;
    this.rvColorChoice = rvColorChoice;
    this.selectPic = selectPic;
    this.tvRestoreWatch = tvRestoreWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityModyfydialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModyfydialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modyfydial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModyfydialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_above_time;
      MyItemView itemAboveTime = rootView.findViewById(id);
      if (itemAboveTime == null) {
        break missingId;
      }

      id = R.id.item_below_time;
      MyItemView itemBelowTime = rootView.findViewById(id);
      if (itemBelowTime == null) {
        break missingId;
      }

      id = R.id.item_time_position;
      MyItemView itemTimePosition = rootView.findViewById(id);
      if (itemTimePosition == null) {
        break missingId;
      }

      id = R.id.my_watch_view;
      MyWatchCustomView myWatchView = rootView.findViewById(id);
      if (myWatchView == null) {
        break missingId;
      }

      // The cast comes after the first four lookups, so a missing view among those is reported
      // first. A root that is not a LinearLayout fails here only once those four views are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_color_choice;
      RecyclerView rvColorChoice = rootView.findViewById(id);
      if (rvColorChoice == null) {
        break missingId;
      }

      id = R.id.select_pic;
      TextView selectPic = rootView.findViewById(id);
      if (selectPic == null) {
        break missingId;
      }

      id = R.id.tv_restore_watch;
      TextView tvRestoreWatch = rootView.findViewById(id);
      if (tvRestoreWatch == null) {
        break missingId;
      }

      // The cast rootView goes to the rootView_ parameter and the local rootView_ goes to the
      // rootView parameter. Both are the same object, so the crossed names change nothing at run
      // time.
      return new ActivityModyfydialBinding((LinearLayout) rootView, itemAboveTime, itemBelowTime,
          itemTimePosition, myWatchView, rootView_, rvColorChoice, selectPic, tvRestoreWatch);
    }
    // For example, with select_pic missing, the message ends in id/select_pic even if
    // tv_restore_watch is also missing, because lookup stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
