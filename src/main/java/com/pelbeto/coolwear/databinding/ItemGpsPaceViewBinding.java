/*
 * Wraps the item_gps_pace_view layout: a RelativeLayout root with a LinearLayout, a ProgressBar
 * and three TextViews. inflate creates the view tree and hands it to bind, and bind can also wrap
 * an existing root. bind resolves the five children in a fixed order, from ll_content to tv_time,
 * and returns a holder only when all are found. On the first miss it throws a NullPointerException
 * carrying that id's resource name.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ItemGpsPaceViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by id under the root, so it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views without any checks; bind is what guarantees that they are non-null.
   */
  public ItemGpsPaceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ProgressBar progress,
      @NonNull TextView tvDistance, @NonNull TextView tvPace, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.progress = progress;
    this.tvDistance = tvDistance;
    this.tvPace = tvPace;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpsPaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created with no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsPaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent only controls the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gps_pace_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpsPaceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content;
      // The target type comes from the variable. If ll_content is some other view class, this
      // assignment throws ClassCastException instead of returning null.
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Lookups stop at the first null. Later ids are never queried, so only one missing view is
      // reported even if several are absent.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = rootView.findViewById(id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout only after the five lookups means a wrong root type
      // surfaces as ClassCastException, not as a missing view.
      return new ItemGpsPaceViewBinding((RelativeLayout) rootView, llContent, progress, tvDistance,
          tvPace, tvTime);
    }
    // For example, when only tv_pace is absent, id still holds the tv_pace id here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
