/*
 * Binds the item_showphoto layout, whose RelativeLayout root must contain one IconImageView with
 * ID iv. inflate builds the tree and passes its root to bind, which finds that view and keeps it
 * with the root in final fields.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.xuexiang.xui.widget.imageview.IconImageView;

/**
 * src/main/res/layout/item_showphoto.xml
 */
public final class ItemShowphotoBinding implements ViewBinding {
  
  @NonNull
  public final RelativeLayout rootView;
  
  /**
   * IconImageView comes from the XUI widget library. The view at R.id.iv must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconImageView iv;
  
  public ItemShowphotoBinding(@NonNull RelativeLayout rootView,
      @NonNull IconImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  @SuppressWarnings("unused")
  public static ItemShowphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static ItemShowphotoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind gets that root. parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_showphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static ItemShowphotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // There is one required view, so a failure here always reports R.id.iv.
    missingId: {
      id = R.id.iv;
      IconImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemShowphotoBinding((RelativeLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
