/*
 * Holds typed references to the views of the activity_fitnessvideo layout so callers reach them
 * without repeated ID lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and stops at the first one not
 * found, throwing a NullPointerException that names that ID. The included title area is wrapped in
 * its own TitleViewBinding. The fields are final, so a binding always points at the views found
 * when it was built.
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
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.CustomerVideoView;

public final class ActivityFitnessvideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Built by TitleViewBinding.bind on the included view, so its own child views are reached
   * through this nested object.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSuspend;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llKeep;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final RelativeLayout rlMask;

  /**
   * Same object as rootView: bind casts the root itself here rather than finding it by ID.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final CustomerVideoView video;

  /**
   * Only stores the references and does no lookups or checks; bind is the path that confirms each
   * view exists before calling this.
   */
  public ActivityFitnessvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivSuspend, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llKeep, @NonNull LinearLayout llStop, @NonNull RelativeLayout rlMask,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvContent, @NonNull TextView tvTiming,
      @NonNull CustomerVideoView video) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSuspend = ivSuspend;
    this.llBtn = llBtn;
    this.llKeep = llKeep;
    this.llStop = llStop;
    this.rlMask = rlMask;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvTiming = tvTiming;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so parent only supplies layout parameters. Attaching
    // separately with addView keeps the inflated layout root as the view passed to bind, since
    // inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.activity_fitnessvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessvideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so the
    // code after it can name it; full success returns from inside.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title is bound before the other lookups, so a problem inside it surfaces from
      // TitleViewBinding before any later ID is checked.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.iv_next;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = (ImageView) rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_suspend;
      ImageView ivSuspend = (ImageView) rootView.findViewById(id);
      if (ivSuspend == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_keep;
      LinearLayout llKeep = (LinearLayout) rootView.findViewById(id);
      if (llKeep == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = (LinearLayout) rootView.findViewById(id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = (RelativeLayout) rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException rather than the missing-ID message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = (TextView) rootView.findViewById(id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.video;
      CustomerVideoView video = (CustomerVideoView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      return new ActivityFitnessvideoBinding((RelativeLayout) rootView, binding_includeTitle,
          ivNext, ivPrevious, ivSuspend, llBtn, llKeep, llStop, rlMask, rlRoot, tvContent, tvTiming,
          video);
    }
    // Turns the numeric ID into its resource name, so if tv_timing were absent the message would
    // end with that entry's full name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
