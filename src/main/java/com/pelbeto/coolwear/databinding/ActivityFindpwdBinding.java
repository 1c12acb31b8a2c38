/*
 * Holds typed references to two child views of R.layout.activity_findpwd, a StateButton and an
 * AppCompatEditText, under a LinearLayout root. inflate builds the tree, and bind looks up both
 * ids and constructs the binding only when both are found.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityFindpwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateButton btnGetCode;

  @NonNull
  public final AppCompatEditText etEmailnumber;

  public ActivityFindpwdBinding(@NonNull LinearLayout rootView, @NonNull StateButton btnGetCode,
      @NonNull AppCompatEditText etEmailnumber) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etEmailnumber = etEmailnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; it is attached below when requested and must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_findpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindpwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A miss breaks out of this block with id still naming the missing view; btn_getCode is
    // checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.btn_getCode;
      StateButton btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_emailnumber;
      AppCompatEditText etEmailnumber = rootView.findViewById(id);
      if (etEmailnumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityFindpwdBinding((LinearLayout) rootView, btnGetCode, etEmailnumber);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/et_emailnumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
