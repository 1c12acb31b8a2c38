/*
 * Wraps the item_fitnesscourse layout: a LinearLayout root with a RadiusImageView, a nested
 * LinearLayout and three TextViews. Callers get an instance from inflate, which creates the views,
 * or from bind, which takes an existing root. bind walks the five ids in a fixed order, returns
 * only when every one resolves, and otherwise throws naming the first that did not.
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

import com.pelbeto.coolwear.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemFitnesscourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivIcon;

  /**
   * A LinearLayout found by id inside the root. It is distinct from rootView, unlike layouts that
   * bind to the root itself.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Takes the views without validation; bind is the path that checks each one exists.
   */
  public ItemFitnesscourseBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivIcon, @NonNull LinearLayout llTop,
      @NonNull TextView tvGroupName, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTop = llTop;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnesscourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnesscourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; addView below attaches, and it
    // throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_fitnesscourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnesscourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The variable type decides the cast: if iv_icon names a view that is not a RadiusImageView,
      // this throws ClassCastException instead of yielding null.
      RadiusImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // Each step reassigns id before the lookup, so the catch-all exception after the block
      // always names the step that failed.
      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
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

      // The root must be a LinearLayout. This cast fails with ClassCastException only after all
      // five lookups succeed.
      return new ItemFitnesscourseBinding((LinearLayout) rootView, ivIcon, llTop, tvGroupName,
          tvName, tvNumber);
    }
    // For example, if only tv_number is absent, the first four lookups pass and the message names
    // tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
