/*
 * Wraps the item_fitnessrecord layout: a RelativeLayout root with a RadiusImageView and three
 * TextViews. The inflate overloads build the views and delegate to bind, which looks up the four
 * children in order: riv_fit, tv_dateTime, tv_duration, tv_name. bind stops at the first id that
 * is not found and throws with that id's resource name. Only a root where all four resolve
 * produces an instance.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemFitnessrecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView rivFit;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  /**
   * Accepts the views as they are; unlike bind, it does not reject a missing child.
   */
  public ItemFitnessrecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView rivFit, @NonNull TextView tvDateTime, @NonNull TextView tvDuration,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivFit = rivFit;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that only the explicit addView attaches the root; the parent argument
    // otherwise just feeds layout params, and a true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fitnessrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessrecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.riv_fit;
      // Asks for a RadiusImageView, so a view with this id of another class triggers
      // ClassCastException at this assignment.
      RadiusImageView rivFit = rootView.findViewById(id);
      if (rivFit == null) {
        break missingId;
      }

      // Each lookup first stores its id, which is what lets the code after the block report
      // exactly which view was missing.
      id = R.id.tv_dateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all four lookups, so a mismatched root fails there
      // with ClassCastException.
      return new ItemFitnessrecordBinding((RelativeLayout) rootView, rivFit, tvDateTime,
          tvDuration, tvName);
    }
    // For example, a layout lacking tv_dateTime passes the riv_fit check, breaks at the second
    // lookup, and the message names tv_dateTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
