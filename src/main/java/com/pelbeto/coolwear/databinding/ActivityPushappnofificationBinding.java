/*
 * Binds the activity_pushappnofification layout, exposing an item view, the title block, a message
 * row, a RecyclerView, a marker view and a switch as final fields. inflate creates the root from
 * that layout and passes it to bind. bind resolves each ID in a fixed order and builds the binding
 * only when all six are found; otherwise it throws NullPointerException with the resource name of
 * the missing ID.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public final class ActivityPushappnofificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyItemView backgroundPermission;

  /**
   * Holds the title block's own binding, built by TitleViewBinding.bind, rather than the raw
   * included view.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * Only the RecyclerView reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvPush;

  @NonNull
  public final View settingMark;

  @NonNull
  public final MySwitchButton swAllMsg;

  public ActivityPushappnofificationBinding(@NonNull LinearLayout rootView,
      @NonNull MyItemView backgroundPermission, @NonNull TitleViewBinding includeTitle,
      @NonNull LinearLayout llMsg, @NonNull RecyclerView rcvPush, @NonNull View settingMark,
      @NonNull MySwitchButton swAllMsg) {
    this.rootView = rootView;
    this.backgroundPermission = backgroundPermission;
    this.includeTitle = includeTitle;
    this.llMsg = llMsg;
    this.rcvPush = rcvPush;
    this.settingMark = settingMark;
    this.swAllMsg = swAllMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushappnofificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushappnofificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs for its
    // cast. Attaching, when asked, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pushappnofification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushappnofificationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.background_permission;
      MyItemView backgroundPermission = rootView.findViewById(id);
      if (backgroundPermission == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleViewBinding.bind always gets the found view.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.rcv_push;
      RecyclerView rcvPush = rootView.findViewById(id);
      if (rcvPush == null) {
        break missingId;
      }

      id = R.id.settingMark;
      View settingMark = rootView.findViewById(id);
      if (settingMark == null) {
        break missingId;
      }

      id = R.id.sw_AllMsg;
      MySwitchButton swAllMsg = rootView.findViewById(id);
      if (swAllMsg == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, and only after all six
      // lookups have succeeded.
      return new ActivityPushappnofificationBinding((LinearLayout) rootView, backgroundPermission,
          binding_includeTitle, llMsg, rcvPush, settingMark, swAllMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
