/*
 * Gives typed access to the dialog_privacy layout: a LinearLayout root holding an agreement
 * container, a CheckBox and two TextViews. inflate creates the layout and defers to bind. bind
 * resolves the four views in order and either returns them together or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementLinear;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvAgreements;

  @NonNull
  public final TextView tvPolicy;

  public DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementLinear, @NonNull CheckBox cbAgree,
      @NonNull TextView tvAgreements, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.agreementLinear = agreementLinear;
    this.cbAgree = cbAgree;
    this.tvAgreements = tvAgreements;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to produce layout params; use
    // the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching happens through addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception can report which of the four IDs failed; if
    // agreementLinear is found but cb_agree is not, the message names cb_agree.
    int id;
    missingId: {
      id = R.id.agreementLinear;
      LinearLayout agreementLinear = rootView.findViewById(id);
      if (agreementLinear == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreements;
      TextView tvAgreements = rootView.findViewById(id);
      if (tvAgreements == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new DialogPrivacyBinding((LinearLayout) rootView, agreementLinear, cbAgree,
          tvAgreements, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
