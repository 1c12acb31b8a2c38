/*
 * Binds the activity_blefiledownload layout to typed references: a MyWatchCustomView, a
 * RelativeLayout, a ProgressBar, a TextView and a ShapedImageView under a LinearLayout root. Both
 * inflate overloads end in bind. bind requires all five children to exist and otherwise throws
 * with the name of the first missing ID.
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
import com.pelbeto.coolwear.widget.MyWatchCustomView;
import com.pelbeto.coolwear.widget.ShapedImageView;

public final class ActivityBlefiledownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a MyWatchCustomView, so if the layout declared another view class under
   * edit_watch_view, bind would fail with ClassCastException at the lookup, not with a missing-ID
   * error.
   */
  @NonNull
  public final MyWatchCustomView editWatchView;

  @NonNull
  public final RelativeLayout llWatchFace;

  @NonNull
  public final ProgressBar otaProgressbar;

  @NonNull
  public final TextView otaUpdateProgress;

  @NonNull
  public final ShapedImageView watchface;

  public ActivityBlefiledownloadBinding(@NonNull LinearLayout rootView,
      @NonNull MyWatchCustomView editWatchView, @NonNull RelativeLayout llWatchFace,
      @NonNull ProgressBar otaProgressbar, @NonNull TextView otaUpdateProgress,
      @NonNull ShapedImageView watchface) {
    this.rootView = rootView;
    this.editWatchView = editWatchView;
    this.llWatchFace = llWatchFace;
    this.otaProgressbar = otaProgressbar;
    this.otaUpdateProgress = otaUpdateProgress;
    this.watchface = watchface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlefiledownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlefiledownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. Any real attaching is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blefiledownload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlefiledownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the failing ID there. Lookups run
    // in field order, starting with edit_watch_view.
    missingId: {
      id = R.id.edit_watch_view;
      MyWatchCustomView editWatchView = rootView.findViewById(id);
      if (editWatchView == null) {
        break missingId;
      }

      id = R.id.ll_watch_face;
      RelativeLayout llWatchFace = rootView.findViewById(id);
      if (llWatchFace == null) {
        break missingId;
      }

      id = R.id.ota_progressbar;
      ProgressBar otaProgressbar = rootView.findViewById(id);
      if (otaProgressbar == null) {
        break missingId;
      }

      id = R.id.otaUpdateProgress;
      TextView otaUpdateProgress = rootView.findViewById(id);
      if (otaUpdateProgress == null) {
        break missingId;
      }

      id = R.id.watchface;
      ShapedImageView watchface = rootView.findViewById(id);
      if (watchface == null) {
        break missingId;
      }

      // Reached only when all five views were found. The LinearLayout cast throws
      // ClassCastException if the layout root is another class.
      return new ActivityBlefiledownloadBinding((LinearLayout) rootView, editWatchView, llWatchFace,
          otaProgressbar, otaUpdateProgress, watchface);
    }
    // For example, if only ota_progressbar is absent, id still equals R.id.ota_progressbar and the
    // message ends in id/ota_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
