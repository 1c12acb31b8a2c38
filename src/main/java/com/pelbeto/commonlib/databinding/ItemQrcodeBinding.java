/*
 * Holds the item_qrcode layout's ConstraintLayout root and its single MyItemView child. inflate
 * creates the layout and passes the root to bind, which finds the child by id and throws with the
 * id's resource name when it is absent.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.widget.MyItemView;

public final class ItemQrcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyItemView itemQrcode;

  public ItemQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull MyItemView itemQrcode) {
    this.rootView = rootView;
    this.itemQrcode = itemQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so the returned root is the layout's own view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_qrcode;
      MyItemView itemQrcode = rootView.findViewById(id);
      if (itemQrcode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemQrcodeBinding((ConstraintLayout) rootView, itemQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
