/*
 * Holds typed references to four child views of R.layout.activity_findpsdinputcode: a StateButton,
 * an EditText, a LinearLayout row and a TextView. inflate builds the tree and hands it to bind,
 * which resolves the four ids in order and creates the binding only when every one is found.
 * getRoot exposes the LinearLayout root.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityFindpsdinputcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateButton btnNext;

  @NonNull
  public final EditText etSmsverify;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final TextView tvSmsverify;

  public ActivityFindpsdinputcodeBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton btnNext, @NonNull EditText etSmsverify, @NonNull LinearLayout llYzm,
      @NonNull TextView tvSmsverify) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etSmsverify = etSmsverify;
    this.llYzm = llYzm;
    this.tvSmsverify = tvSmsverify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindpsdinputcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindpsdinputcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_findpsdinputcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindpsdinputcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still set to the
    // missing view's id.
    missingId: {
      id = R.id.btn_next;
      StateButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_smsverify;
      // The assignment casts the generic result to EditText, so a view with this id but of another
      // type fails here with ClassCastException.
      EditText etSmsverify = rootView.findViewById(id);
      if (etSmsverify == null) {
        break missingId;
      }

      id = R.id.ll_yzm;
      LinearLayout llYzm = rootView.findViewById(id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.tv_smsverify;
      TextView tvSmsverify = rootView.findViewById(id);
      if (tvSmsverify == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type fails the cast.
      return new ActivityFindpsdinputcodeBinding((LinearLayout) rootView, btnNext, etSmsverify,
          llYzm, tvSmsverify);
    }
    // If et_smsverify is missing, for example, the message ends in id/et_smsverify, because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
