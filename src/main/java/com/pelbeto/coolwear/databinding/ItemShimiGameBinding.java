/*
 * Binds the item_shimi_game layout. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up the image and title views by ID and stores them, with the
 * root, in final fields, so callers read the fields instead of searching the tree again.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

/**
 * src/main/res/layout/item_shimi_game.xml
 */
public final class ItemShimiGameBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;
  
  public ItemShimiGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent layout params and
   * nothing is attached.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static ItemShimiGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static ItemShimiGameBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent, and
    // bind receives the right view. Attaching happens below only when asked, and then parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_shimi_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static ItemShimiGameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in order and the first null leaves the block with id still set. For example, if
    // iv_photo is found but tv_title is not, the message names tv_title.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemShimiGameBinding((LinearLayout) rootView, ivPhoto, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
