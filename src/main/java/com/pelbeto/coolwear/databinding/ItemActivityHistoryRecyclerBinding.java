/*
 * Binds a layout whose root is a RelativeLayout containing one required TextView,
 * idIndexGalleryItemText. Both inflate overloads build the tree and pass the root to bind. bind
 * looks up that TextView by id and either returns the binding or throws a NullPointerException
 * naming the id.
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

public final class ItemActivityHistoryRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under id_index_gallery_item_text; the view there must be a TextView or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView idIndexGalleryItemText;

  public ItemActivityHistoryRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idIndexGalleryItemText) {
    this.rootView = rootView;
    this.idIndexGalleryItemText = idIndexGalleryItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityHistoryRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityHistoryRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_activity_history_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityHistoryRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is stored before the lookup so that the failure path can resolve its name.
      id = R.id.id_index_gallery_item_text;
      TextView idIndexGalleryItemText = rootView.findViewById(id);
      if (idIndexGalleryItemText == null) {
        break missingId;
      }

      // Runs only once the child is found; the root cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemActivityHistoryRecyclerBinding((RelativeLayout) rootView,
          idIndexGalleryItemText);
    }
    // Reached only when the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
