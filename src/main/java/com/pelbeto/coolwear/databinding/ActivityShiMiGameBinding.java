/*
 * Binds the activity_shi_mi_game layout to typed fields: a LinearLayout root holding a title
 * include and a RecyclerView. inflate builds the layout and hands its root to bind. bind finds
 * both ids in turn, wrapping the include in a nested TitleViewBinding, and either returns the
 * binding or throws naming the first id it could not find.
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

import com.pelbeto.coolwear.R;

public final class ActivityShiMiGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding made from the includeTitle view, not the view itself.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityShiMiGameBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiMiGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiMiGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shi_mi_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiMiGameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is wrapped in a TitleViewBinding before recyclerView is looked up, so an
      // exception from that nested bind comes out ahead of any report of a missing recyclerView.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with any other root type throws
      // ClassCastException here.
      return new ActivityShiMiGameBinding((LinearLayout) rootView, binding_includeTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
