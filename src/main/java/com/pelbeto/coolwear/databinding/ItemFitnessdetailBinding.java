/*
 * Wraps the item_fitnessdetail layout: a RelativeLayout root holding two TextViews. inflate
 * creates the view tree and passes its root to bind, and bind can also be called on a view that
 * already exists. bind resolves both children by id and either returns a fully populated holder or
 * throws naming the missing one.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ItemFitnessdetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvDuration;

  /**
   * Stores the views directly without checking them.
   */
  public ItemFitnessdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvActionName, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvActionName = tvActionName;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below handles attaching and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fitnessdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tv_actionName is checked before tv_duration, so when both are missing the exception names
      // tv_actionName.
      id = R.id.tv_actionName;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a wrong root type surfaces as
      // ClassCastException rather than as a missing view.
      return new ItemFitnessdetailBinding((RelativeLayout) rootView, tvActionName, tvDuration);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
