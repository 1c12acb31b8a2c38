/*
 * Gives typed access to the activity_cardmanagement layout, whose root must be a LinearLayout
 * holding one SwipeRecyclerView. The inflate methods build the tree and pass its root to bind.
 * bind returns a holder only if that child is found, and otherwise throws.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCardmanagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  public ActivityCardmanagementBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and the caller's
    // flag, which then needs a non-null parent, decides the addView below.
    View root = inflater.inflate(R.layout.activity_cardmanagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardmanagementBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Casting requires the bound view to be a LinearLayout; another root type throws a
      // ClassCastException.
      return new ActivityCardmanagementBinding((LinearLayout) rootView, swipeRecyclerView);
    }
    // Only the break reaches here, with id still set to the swipeRecyclerView identifier, so the
    // message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
