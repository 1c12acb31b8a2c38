/*
 * Binds the activity_registrationratters layout, a NestedScrollView holding two StateButtons, one
 * ImageView and six TextViews, to final fields. The inflate overloads create the root from that
 * layout and hand it to bind, which looks up all nine IDs in order. bind constructs the binding
 * only when each view is present. At the first missing ID it stops and throws NullPointerException
 * with that ID's resource name. getRoot returns the scroll view that was passed to bind.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityRegistrationrattersBinding implements ViewBinding {
  /**
   * Not found by ID: it is the view bind received, cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The agree and disagree buttons are both StateButton and are told apart only by their IDs,
   * bt_regwelcome_agree and bt_regwelcome_disagree.
   */
  @NonNull
  public final StateButton btRegwelcomeAgree;

  @NonNull
  public final StateButton btRegwelcomeDisagree;

  @NonNull
  public final ImageView btRegwelcomeExit;

  @NonNull
  public final TextView tvRegwelcomeAgreements;

  @NonNull
  public final TextView tvRegwelcomePolicy;

  @NonNull
  public final TextView tvRegwelcomeText1;

  @NonNull
  public final TextView tvRegwelcomeText2;

  @NonNull
  public final TextView tvRegwelcomeTips;

  @NonNull
  public final TextView tvRegwelcomeWelcome;

  /**
   * Stores the given views as they are, without null checks; bind is the path that ensures each
   * one is non-null.
   */
  public ActivityRegistrationrattersBinding(@NonNull NestedScrollView rootView,
      @NonNull StateButton btRegwelcomeAgree, @NonNull StateButton btRegwelcomeDisagree,
      @NonNull ImageView btRegwelcomeExit, @NonNull TextView tvRegwelcomeAgreements,
      @NonNull TextView tvRegwelcomePolicy, @NonNull TextView tvRegwelcomeText1,
      @NonNull TextView tvRegwelcomeText2, @NonNull TextView tvRegwelcomeTips,
      @NonNull TextView tvRegwelcomeWelcome) {
    this.rootView = rootView;
    this.btRegwelcomeAgree = btRegwelcomeAgree;
    this.btRegwelcomeDisagree = btRegwelcomeDisagree;
    this.btRegwelcomeExit = btRegwelcomeExit;
    this.tvRegwelcomeAgreements = tvRegwelcomeAgreements;
    this.tvRegwelcomePolicy = tvRegwelcomePolicy;
    this.tvRegwelcomeText1 = tvRegwelcomeText1;
    this.tvRegwelcomeText2 = tvRegwelcomeText2;
    this.tvRegwelcomeTips = tvRegwelcomeTips;
    this.tvRegwelcomeWelcome = tvRegwelcomeWelcome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationrattersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationrattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated NestedScrollView rather than parent,
    // which bind's cast requires. Attaching is done by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_registrationratters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationrattersBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups break out at the first null, so the order decides which ID is reported. With
    // tv_regwelcome_tips and bt_regwelcome_agree both absent, the message names
    // bt_regwelcome_agree, the first one checked.
    missingId: {
      id = R.id.bt_regwelcome_agree;
      StateButton btRegwelcomeAgree = rootView.findViewById(id);
      if (btRegwelcomeAgree == null) {
        break missingId;
      }

      id = R.id.bt_regwelcome_disagree;
      StateButton btRegwelcomeDisagree = rootView.findViewById(id);
      if (btRegwelcomeDisagree == null) {
        break missingId;
      }

      id = R.id.bt_regwelcome_exit;
      ImageView btRegwelcomeExit = rootView.findViewById(id);
      if (btRegwelcomeExit == null) {
        break missingId;
      }

      id = R.id.tv_regwelcome_agreements;
      TextView tvRegwelcomeAgreements = rootView.findViewById(id);
      if (tvRegwelcomeAgreements == null) {
        break missingId;
      }

      id = R.id.tv_regwelcome_policy;
      TextView tvRegwelcomePolicy = rootView.findViewById(id);
      if (tvRegwelcomePolicy == null) {
        break missingId;
      }

      id = R.id.tv_regwelcome_text1;
      TextView tvRegwelcomeText1 = rootView.findViewById(id);
      if (tvRegwelcomeText1 == null) {
        break missingId;
      }

      id = R.id.tv_regwelcome_text2;
      TextView tvRegwelcomeText2 = rootView.findViewById(id);
      if (tvRegwelcomeText2 == null) {
        break missingId;
      }

      id = R.id.tv_regwelcome_tips;
      TextView tvRegwelcomeTips = rootView.findViewById(id);
      if (tvRegwelcomeTips == null) {
        break missingId;
      }

      id = R.id.tv_regwelcome_welcome;
      TextView tvRegwelcomeWelcome = rootView.findViewById(id);
      if (tvRegwelcomeWelcome == null) {
        break missingId;
      }

      // Cast only after all nine lookups succeed; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityRegistrationrattersBinding((NestedScrollView) rootView, btRegwelcomeAgree,
          btRegwelcomeDisagree, btRegwelcomeExit, tvRegwelcomeAgreements, tvRegwelcomePolicy,
          tvRegwelcomeText1, tvRegwelcomeText2, tvRegwelcomeTips, tvRegwelcomeWelcome);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
