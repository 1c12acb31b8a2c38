/*
 * Binds the layout_errorview tree: a RelativeLayout root with an ImageView and two TextViews found
 * by id. Inflation and binding follow one path, with each inflate overload delegating to bind.
 * bind checks the children in a fixed order and builds the instance only when all three exist;
 * otherwise it throws naming the first missing one. The fields are final and set once in the
 * constructor, so a binding always refers to the exact views it was built from.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;

public final class LayoutErrorviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorTipsShow;

  @NonNull
  public final TextView errorViewMsg;

  @NonNull
  public final TextView tvDoSome;

  public LayoutErrorviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorTipsShow, @NonNull TextView errorViewMsg, @NonNull TextView tvDoSome) {
    this.rootView = rootView;
    this.errorTipsShow = errorTipsShow;
    this.errorViewMsg = errorViewMsg;
    this.tvDoSome = tvDoSome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root is created without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: parent is used for layout params, and attaching is
    // done separately below only when attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_errorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.error_tips_show;
      ImageView errorTipsShow = rootView.findViewById(id);
      if (errorTipsShow == null) {
        break missingId;
      }

      id = R.id.error_view_msg;
      TextView errorViewMsg = rootView.findViewById(id);
      if (errorViewMsg == null) {
        break missingId;
      }

      id = R.id.tv_do_some;
      TextView tvDoSome = rootView.findViewById(id);
      if (tvDoSome == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; a different root type throws ClassCastException
      // even though every child lookup succeeded.
      return new LayoutErrorviewBinding((RelativeLayout) rootView, errorTipsShow, errorViewMsg,
          tvDoSome);
    }
    // Reached only through a break, when id is the first unresolved child; getResourceName turns
    // that int into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
