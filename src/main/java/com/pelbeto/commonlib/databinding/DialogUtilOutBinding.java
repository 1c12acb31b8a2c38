/*
 * Binds the dialog_util_out layout: a LinearLayout root containing a LinearLayout, four TextViews
 * and a plain View. inflate inflates without attaching and passes the root to bind. bind finds the
 * six children by id, in the order of the constructor's parameters, and throws on the first one
 * missing.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;

public final class DialogUtilOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentCustomer;

  @NonNull
  public final TextView tvOtherBut;

  @NonNull
  public final TextView tvRemoveCancel;

  @NonNull
  public final TextView tvRemoveYes;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Stores references only and does not check that they belong to rootView; bind is the path that
   * takes them all from one root.
   */
  public DialogUtilOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentCustomer, @NonNull TextView tvOtherBut,
      @NonNull TextView tvRemoveCancel, @NonNull TextView tvRemoveYes, @NonNull TextView tvTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContentCustomer = llContentCustomer;
    this.tvOtherBut = tvOtherBut;
    this.tvRemoveCancel = tvRemoveCancel;
    this.tvRemoveYes = tvRemoveYes;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUtilOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUtilOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_util_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUtilOutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first absent child.
    int id;
    missingId: {
      id = R.id.ll_content_customer;
      // A view with this id that is not a LinearLayout raises ClassCastException at this
      // assignment, not the missing-view error.
      LinearLayout llContentCustomer = rootView.findViewById(id);
      if (llContentCustomer == null) {
        break missingId;
      }

      id = R.id.tv_other_but;
      TextView tvOtherBut = rootView.findViewById(id);
      if (tvOtherBut == null) {
        break missingId;
      }

      id = R.id.tv_remove_cancel;
      TextView tvRemoveCancel = rootView.findViewById(id);
      if (tvRemoveCancel == null) {
        break missingId;
      }

      id = R.id.tv_remove_yes;
      TextView tvRemoveYes = rootView.findViewById(id);
      if (tvRemoveYes == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogUtilOutBinding((LinearLayout) rootView, llContentCustomer, tvOtherBut,
          tvRemoveCancel, tvRemoveYes, tvTip, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in tv_tip when only tv_tip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
