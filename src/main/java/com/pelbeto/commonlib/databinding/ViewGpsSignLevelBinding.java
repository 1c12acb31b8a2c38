/*
 * Binds the view_gps_sign_level layout: a LinearLayout root holding three children with ids
 * level_1, level_2 and level_3. The children are stored as plain View, so the binding does not
 * depend on which widget class each one is. inflate creates the tree and calls bind, and bind
 * throws naming the first of the three ids that cannot be found.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;

public final class ViewGpsSignLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View level1;

  @NonNull
  public final View level2;

  @NonNull
  public final View level3;

  public ViewGpsSignLevelBinding(@NonNull LinearLayout rootView, @NonNull View level1,
      @NonNull View level2, @NonNull View level3) {
    this.rootView = rootView;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGpsSignLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGpsSignLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching happens in the step below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gps_sign_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGpsSignLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.level_1;
      // findViewById is typed as View here, so any widget class declared for these ids matches and
      // no cast can fail at this step.
      View level1 = rootView.findViewById(id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level_2;
      View level2 = rootView.findViewById(id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level_3;
      View level3 = rootView.findViewById(id);
      if (level3 == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a LinearLayout throws ClassCastException once
      // all three levels have been found.
      return new ViewGpsSignLevelBinding((LinearLayout) rootView, level1, level2, level3);
    }
    // If level_2 is missing, level_1 was found and id is level_2, so the message reports level_2
    // and level_3 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
