/*
 * Binds the activity_register layout, whose root is a NestedScrollView, and exposes twenty of its
 * views as final fields. These are three EditText fields, two RelativeLayout rows, image views, a
 * StateButton, a CheckBox, four TextViews, a ProgressBar and some LinearLayout rows. inflate
 * builds the root from that layout and passes it to bind, which checks every ID in a fixed order
 * and constructs the binding only once all are found. A missing view stops the sequence at that
 * point and raises NullPointerException with its resource name. getRoot returns the scroll view.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to NestedScrollView; it is not looked up by ID.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout agreementLinear;

  @NonNull
  public final AppCompatImageView bgCoolwear;

  @NonNull
  public final AppCompatImageView bgLogin;

  @NonNull
  public final ImageView btOpenclosepwd;

  @NonNull
  public final ImageView btOpenclosepwd2;

  @NonNull
  public final StateButton btRegister;

  @NonNull
  public final ImageView btRegisterExit;

  /**
   * Only the CheckBox reference is held; this class neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etRegisterEmail;

  @NonNull
  public final EditText etRegisterPwd;

  @NonNull
  public final EditText etRegisterPwd2;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llZhEn;

  /**
   * Bound like the rest; nothing here changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar pbLogining;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPassword2;

  @NonNull
  public final TextView tvAgreements;

  @NonNull
  public final TextView tvAgreements2;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicy2;

  /**
   * Takes views that are already resolved and does no lookups or checks of its own. Any caller
   * other than bind must therefore pass the right views in exactly this parameter order, since
   * several neighbouring parameters share a type.
   */
  public ActivityRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout agreementLinear, @NonNull AppCompatImageView bgCoolwear,
      @NonNull AppCompatImageView bgLogin, @NonNull ImageView btOpenclosepwd,
      @NonNull ImageView btOpenclosepwd2, @NonNull StateButton btRegister,
      @NonNull ImageView btRegisterExit, @NonNull CheckBox cbAgree,
      @NonNull EditText etRegisterEmail, @NonNull EditText etRegisterPwd,
      @NonNull EditText etRegisterPwd2, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llZhEn, @NonNull ProgressBar pbLogining,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPassword2,
      @NonNull TextView tvAgreements, @NonNull TextView tvAgreements2,
      @NonNull TextView tvPolicy, @NonNull TextView tvPolicy2) {
    this.rootView = rootView;
    this.agreementLinear = agreementLinear;
    this.bgCoolwear = bgCoolwear;
    this.bgLogin = bgLogin;
    this.btOpenclosepwd = btOpenclosepwd;
    this.btOpenclosepwd2 = btOpenclosepwd2;
    this.btRegister = btRegister;
    this.btRegisterExit = btRegisterExit;
    this.cbAgree = cbAgree;
    this.etRegisterEmail = etRegisterEmail;
    this.etRegisterPwd = etRegisterPwd;
    this.etRegisterPwd2 = etRegisterPwd2;
    this.llOther = llOther;
    this.llZhEn = llZhEn;
    this.pbLogining = pbLogining;
    this.rlPassword = rlPassword;
    this.rlPassword2 = rlPassword2;
    this.tvAgreements = tvAgreements;
    this.tvAgreements2 = tvAgreements2;
    this.tvPolicy = tvPolicy;
    this.tvPolicy2 = tvPolicy2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the NestedScrollView itself rather than parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Twenty lookups run in field order and the first null breaks out. For example, if
    // et_register_pwd and tv_policy2 are both missing, the message names only et_register_pwd,
    // because tv_policy2 is never reached.
    missingId: {
      id = R.id.agreementLinear;
      LinearLayout agreementLinear = rootView.findViewById(id);
      if (agreementLinear == null) {
        break missingId;
      }

      id = R.id.bg_coolwear;
      AppCompatImageView bgCoolwear = rootView.findViewById(id);
      if (bgCoolwear == null) {
        break missingId;
      }

      id = R.id.bg_login;
      AppCompatImageView bgLogin = rootView.findViewById(id);
      if (bgLogin == null) {
        break missingId;
      }

      id = R.id.bt_openclosepwd;
      ImageView btOpenclosepwd = rootView.findViewById(id);
      if (btOpenclosepwd == null) {
        break missingId;
      }

      id = R.id.bt_openclosepwd2;
      ImageView btOpenclosepwd2 = rootView.findViewById(id);
      if (btOpenclosepwd2 == null) {
        break missingId;
      }

      id = R.id.bt_register;
      StateButton btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.bt_register_exit;
      ImageView btRegisterExit = rootView.findViewById(id);
      if (btRegisterExit == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_register_email;
      EditText etRegisterEmail = rootView.findViewById(id);
      if (etRegisterEmail == null) {
        break missingId;
      }

      // et_register_pwd and et_register_pwd2 are distinct IDs of the same type. Swapping them in
      // the layout would still bind without error, but each field would then point at the other
      // view.
      id = R.id.et_register_pwd;
      EditText etRegisterPwd = rootView.findViewById(id);
      if (etRegisterPwd == null) {
        break missingId;
      }

      id = R.id.et_register_pwd2;
      EditText etRegisterPwd2 = rootView.findViewById(id);
      if (etRegisterPwd2 == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_zh_en;
      LinearLayout llZhEn = rootView.findViewById(id);
      if (llZhEn == null) {
        break missingId;
      }

      id = R.id.pb_logining;
      ProgressBar pbLogining = rootView.findViewById(id);
      if (pbLogining == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_password2;
      RelativeLayout rlPassword2 = rootView.findViewById(id);
      if (rlPassword2 == null) {
        break missingId;
      }

      id = R.id.tv_agreements;
      TextView tvAgreements = rootView.findViewById(id);
      if (tvAgreements == null) {
        break missingId;
      }

      id = R.id.tv_agreements2;
      TextView tvAgreements2 = rootView.findViewById(id);
      if (tvAgreements2 == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy2;
      TextView tvPolicy2 = rootView.findViewById(id);
      if (tvPolicy2 == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ActivityRegisterBinding((NestedScrollView) rootView, agreementLinear, bgCoolwear,
          bgLogin, btOpenclosepwd, btOpenclosepwd2, btRegister, btRegisterExit, cbAgree,
          etRegisterEmail, etRegisterPwd, etRegisterPwd2, llOther, llZhEn, pbLogining, rlPassword,
          rlPassword2, tvAgreements, tvAgreements2, tvPolicy, tvPolicy2);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup. getResourceName
    // turns that int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
