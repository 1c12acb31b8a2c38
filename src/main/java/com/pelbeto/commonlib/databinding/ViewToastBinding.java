/*
 * Binds the view_toast layout: a RelativeLayout root holding a single TextView with the framework
 * id android.R.id.message. inflate builds the tree and calls bind, which resolves that text view
 * and throws if it is absent. getRoot returns the root so callers can place or display the whole
 * tree.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  public ViewToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the attach step below is separate and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Looks up the required child; leaves the block with its id if it is missing.
    int id;
    missingId: {
      // The id comes from the platform's android.R, not from the library's R, so the layout must
      // use that framework id for the lookup to succeed.
      id = android.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here after the message view
      // was found.
      return new ViewToastBinding((RelativeLayout) rootView, message);
    }
    // Only one lookup exists, so whenever this line runs the reported name is that of the message
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
