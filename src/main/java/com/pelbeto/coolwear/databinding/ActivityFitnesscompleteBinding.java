/*
 * Holds typed references to R.layout.activity_fitnesscomplete, whose root is a RelativeLayout
 * rather than a LinearLayout. It contains a StateButton, an ImageView, a NestedScrollView and four
 * TextViews, plus a title bar brought in as an include and kept as a nested TitleViewBinding.
 * inflate builds the tree and hands it to bind, which checks all eight ids in order and constructs
 * the binding only when each is found. getRoot returns the RelativeLayout root.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityFitnesscompleteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StateButton btShare;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * includeTitle is a binding, not a view; the title bar's own views are reached through it.
   */
  public ActivityFitnesscompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull StateButton btShare, @NonNull TitleViewBinding includeTitle, @NonNull ImageView ivTop,
      @NonNull NestedScrollView nsRoot, @NonNull TextView tvCalorie, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.includeTitle = includeTitle;
    this.ivTop = ivTop;
    this.nsRoot = nsRoot;
    this.tvCalorie = tvCalorie;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnesscompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnesscompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; adding to parent happens next, only
    // when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fitnesscomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnesscompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the throw below
    // sees the missing id.
    missingId: {
      id = R.id.bt_share;
      StateButton btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is found by its include tag id and wrapped by TitleViewBinding.bind before the
      // remaining lookups run; this method checks only that the include view exists.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ns_root;
      NestedScrollView nsRoot = rootView.findViewById(id);
      if (nsRoot == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = rootView.findViewById(id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityFitnesscompleteBinding((RelativeLayout) rootView, btShare,
          binding_includeTitle, ivTop, nsRoot, tvCalorie, tvName, tvNumber, tvTime);
    }
    // If ns_root is missing, for example, the message ends in id/ns_root, because getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
