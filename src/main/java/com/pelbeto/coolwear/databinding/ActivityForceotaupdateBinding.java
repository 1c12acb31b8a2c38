/*
 * Holds typed references to the views of the activity_forceotaupdate layout: a content frame, an
 * image and a progress text. inflate builds the view tree and passes its root to bind, which finds
 * each child by ID and throws NullPointerException naming the first ID not found. The root
 * RelativeLayout ends up in both rootView_ and rootView, since bind passes the same object for
 * each.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ActivityForceotaupdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivSmoke;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvProgress;

  public ActivityForceotaupdateBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout flContent, @NonNull ImageView ivSmoke,
      @NonNull RelativeLayout rootView, @NonNull TextView tvProgress) {
    this.rootView_ = rootView_;
    this.flContent = flContent;
    this.ivSmoke = ivSmoke;
    this.rootView = rootView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, the view handed to bind; rootView refers to that same object.
    return rootView_;
  }

  @NonNull
  public static ActivityForceotaupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceotaupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated layout root, not the parent, is what gets bound;
    // attaching is done with addView afterwards.
    View root = inflater.inflate(R.layout.activity_forceotaupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceotaupdateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing ID for the message below; success
    // returns from inside.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_smoke;
      ImageView ivSmoke = (ImageView) rootView.findViewById(id);
      if (ivSmoke == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root of another type fails with ClassCastException rather
      // than the missing-ID message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ActivityForceotaupdateBinding((RelativeLayout) rootView, flContent, ivSmoke,
          rootLayout, tvProgress);
    }
    // Converts the failing ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
