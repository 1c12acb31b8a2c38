/*
 * Binds the views of the activity_resetpassword layout to final fields: a LinearLayout root, one
 * Button, two EditTexts and two ImageViews. inflate builds the tree and calls bind, which looks up
 * the five ids in order. bind throws a NullPointerException naming the first absent id; otherwise
 * it returns a binding that holds all of them.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ActivityResetpasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etNewpsd;

  @NonNull
  public final EditText etNewpsd2;

  @NonNull
  public final ImageView ivPsd;

  @NonNull
  public final ImageView ivPsd2;

  /**
   * Assigns the fields as given; only bind checks that each view was found.
   */
  public ActivityResetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull EditText etNewpsd, @NonNull EditText etNewpsd2,
      @NonNull ImageView ivPsd, @NonNull ImageView ivPsd2) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etNewpsd = etNewpsd;
    this.etNewpsd2 = etNewpsd2;
    this.ivPsd = ivPsd;
    this.ivPsd2 = ivPsd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the root. Attaching happens
    // here only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_resetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetpasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search, so a break leaves it naming the view that failed. For example,
    // if et_newpsd2 is absent, btn_complete and et_newpsd are found first and the error names
    // et_newpsd2.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = (Button) rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_newpsd;
      EditText etNewpsd = (EditText) rootView.findViewById(id);
      if (etNewpsd == null) {
        break missingId;
      }

      id = R.id.et_newpsd2;
      EditText etNewpsd2 = (EditText) rootView.findViewById(id);
      if (etNewpsd2 == null) {
        break missingId;
      }

      id = R.id.iv_psd;
      ImageView ivPsd = (ImageView) rootView.findViewById(id);
      if (ivPsd == null) {
        break missingId;
      }

      id = R.id.iv_psd2;
      ImageView ivPsd2 = (ImageView) rootView.findViewById(id);
      if (ivPsd2 == null) {
        break missingId;
      }

      // The cast of the root throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityResetpasswordBinding((LinearLayout) rootView, btnComplete, etNewpsd,
          etNewpsd2, ivPsd, ivPsd2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
