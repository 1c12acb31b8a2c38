/*
 * Binds the QR-code manager layout: a StateButton, an included title section and a RecyclerView
 * under a RelativeLayout root. inflate builds R.layout.activity_aqcodemanager and passes it to
 * bind. bind checks each ID in order and wraps the included title in a TitleViewBinding, giving a
 * binding that holds one nested binding.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityAqcodemanagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StateButton btAddqr;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAqcodemanagerBinding(@NonNull RelativeLayout rootView,
      @NonNull StateButton btAddqr, @NonNull TitleViewBinding includeTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btAddqr = btAddqr;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAqcodemanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAqcodemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aqcodemanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAqcodemanagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_addqr;
      StateButton btAddqr = rootView.findViewById(id);
      if (btAddqr == null) {
        break missingId;
      }

      // The include is looked up by the ID includeTitle, not include_title as in the course list
      // binding, so each binding depends on its own layout's include ID.
      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wraps the include's root so the title's children are reached through the nested binding.
      // This runs before the RecyclerView lookup.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException at
      // this point.
      return new ActivityAqcodemanagerBinding((RelativeLayout) rootView, btAddqr,
          binding_includeTitle, recyclerView);
    }
    // id holds the ID of the failed lookup, for example R.id.recyclerView if only the list is
    // absent, and the message names that view.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
