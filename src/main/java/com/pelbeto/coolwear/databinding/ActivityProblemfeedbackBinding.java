/*
 * Binds the activity_problemfeedback layout, exposing a StateButton, two edit fields and a
 * TextView that sit under a LinearLayout root. inflate produces the root view and bind looks up
 * each child by ID; if one is missing it throws, naming the first such ID. The root is stored
 * twice, in rootView_ (returned by getRoot) and in rootView, and both fields refer to the same
 * object.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityProblemfeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final StateButton btSure;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final EditText etContent;

  /**
   * This field is not found by a child lookup: it holds the same root LinearLayout as rootView_,
   * taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  public ActivityProblemfeedbackBinding(@NonNull LinearLayout rootView_, @NonNull StateButton btSure,
      @NonNull AppCompatEditText etContact, @NonNull EditText etContent,
      @NonNull LinearLayout rootView, @NonNull TextView tvCount) {
    this.rootView_ = rootView_;
    this.btSure = btSure;
    this.etContact = etContact;
    this.etContent = etContent;
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityProblemfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view itself as the return value for bind, with parent used only for
    // layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_problemfeedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemfeedbackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first null. If both et_content and tv_count are
    // missing, only et_content is named.
    missingId: {
      id = R.id.bt_sure;
      StateButton btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_contact;
      AppCompatEditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // This cast runs before the tv_count lookup, so a root of another type fails with
      // ClassCastException even when tv_count is also missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityProblemfeedbackBinding((LinearLayout) rootView, btSure, etContact,
          etContent, rootView1, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
