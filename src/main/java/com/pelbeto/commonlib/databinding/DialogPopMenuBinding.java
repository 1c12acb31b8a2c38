/*
 * Gives typed access to the three required children of the dialog_pop_menu layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the children up by id in
 * a fixed order and fails on the first one that is absent.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;

public final class DialogPopMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPopMenuAddDevice;

  @NonNull
  public final TextView tvPopMenuScanQr;

  @NonNull
  public final View viewPopMenuLine;

  public DialogPopMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPopMenuAddDevice, @NonNull TextView tvPopMenuScanQr,
      @NonNull View viewPopMenuLine) {
    this.rootView = rootView;
    this.tvPopMenuAddDevice = tvPopMenuAddDevice;
    this.tvPopMenuScanQr = tvPopMenuScanQr;
    this.viewPopMenuLine = viewPopMenuLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached, with no parent and no attaching.
   */
  @NonNull
  public static DialogPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView runs only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopMenuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.tv_pop_menu_add_device;
      TextView tvPopMenuAddDevice = rootView.findViewById(id);
      if (tvPopMenuAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_pop_menu_scan_qr;
      TextView tvPopMenuScanQr = rootView.findViewById(id);
      if (tvPopMenuScanQr == null) {
        break missingId;
      }

      id = R.id.view_pop_menu_line;
      View viewPopMenuLine = rootView.findViewById(id);
      if (viewPopMenuLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogPopMenuBinding((ConstraintLayout) rootView, tvPopMenuAddDevice,
          tvPopMenuScanQr, viewPopMenuLine);
    }
    // For example, a layout lacking view_pop_menu_line reaches here after two successful lookups
    // and reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
