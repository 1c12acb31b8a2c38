/*
 * Binds the activity_login layout, whose root is a NestedScrollView, to 23 typed child views: edit
 * texts, checkboxes, image views, a StateButton, a ProgressBar, several LinearLayouts, a
 * RelativeLayout and text views. The inflate overloads create the tree and may attach it, then
 * call bind, so each instance returned through them has had every child checked. bind looks up the
 * 23 children in field order. It either passes them all to the constructor or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set only in
 * the constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout agreementLinear;

  @NonNull
  public final AppCompatImageView bgCoolwear;

  @NonNull
  public final AppCompatImageView bgLogin;

  @NonNull
  public final ImageView btExit;

  @NonNull
  public final StateButton btLogin;

  @NonNull
  public final ImageView btOpenclosepwd;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final AppCompatEditText etLoginEmail;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoginJoinnow;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llZhEn;

  @NonNull
  public final ProgressBar pbLogining;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvAgreements;

  @NonNull
  public final TextView tvAgreements2;

  @NonNull
  public final TextView tvForgetpwd;

  @NonNull
  public final TextView tvLoginJoinnow;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicy2;

  @NonNull
  public final TextView tvSkip;

  /**
   * Takes the root first and then the 23 children in the order bind resolves them. The constructor
   * does no checks, so any other caller must supply non-null views taken from this layout.
   */
  public ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout agreementLinear, @NonNull AppCompatImageView bgCoolwear,
      @NonNull AppCompatImageView bgLogin, @NonNull ImageView btExit,
      @NonNull StateButton btLogin, @NonNull ImageView btOpenclosepwd, @NonNull CheckBox cbAgree,
      @NonNull CheckBox cbRemember, @NonNull AppCompatEditText etLoginEmail,
      @NonNull EditText etLoginPwd, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLoginJoinnow, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llZhEn, @NonNull ProgressBar pbLogining,
      @NonNull RelativeLayout rlPassword, @NonNull TextView tvAgreements,
      @NonNull TextView tvAgreements2, @NonNull TextView tvForgetpwd,
      @NonNull TextView tvLoginJoinnow, @NonNull TextView tvPolicy, @NonNull TextView tvPolicy2,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.agreementLinear = agreementLinear;
    this.bgCoolwear = bgCoolwear;
    this.bgLogin = bgLogin;
    this.btExit = btExit;
    this.btLogin = btLogin;
    this.btOpenclosepwd = btOpenclosepwd;
    this.cbAgree = cbAgree;
    this.cbRemember = cbRemember;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPwd = etLoginPwd;
    this.llContent = llContent;
    this.llLoginJoinnow = llLoginJoinnow;
    this.llOther = llOther;
    this.llZhEn = llZhEn;
    this.pbLogining = pbLogining;
    this.rlPassword = rlPassword;
    this.tvAgreements = tvAgreements;
    this.tvAgreements2 = tvAgreements2;
    this.tvForgetpwd = tvForgetpwd;
    this.tvLoginJoinnow = tvLoginJoinnow;
    this.tvPolicy = tvPolicy;
    this.tvPolicy2 = tvPolicy2;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received. That is the object to place on screen; the
    // child fields all live inside it.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root's own
    // layout_ attributes are dropped. A container the view is later added to supplies its own
    // params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the layout
    // params. Attaching happens separately on the next lines, and calling with attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      // The 23 lookups run in field order, from agreementLinear through tv_skip. If tv_policy and
      // tv_skip were both absent, the exception would name tv_policy and tv_skip would never be
      // searched.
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

      id = R.id.bt_exit;
      ImageView btExit = rootView.findViewById(id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.bt_login;
      StateButton btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_openclosepwd;
      ImageView btOpenclosepwd = rootView.findViewById(id);
      if (btOpenclosepwd == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_remember;
      CheckBox cbRemember = rootView.findViewById(id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.et_login_email;
      // findViewById is generic, so the result is cast to the declared type when it is assigned.
      // If the view with this id is a plain EditText rather than an AppCompatEditText, a
      // ClassCastException is thrown here instead of the missing-id exception.
      AppCompatEditText etLoginEmail = rootView.findViewById(id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = rootView.findViewById(id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_login_joinnow;
      LinearLayout llLoginJoinnow = rootView.findViewById(id);
      if (llLoginJoinnow == null) {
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

      id = R.id.tv_forgetpwd;
      TextView tvForgetpwd = rootView.findViewById(id);
      if (tvForgetpwd == null) {
        break missingId;
      }

      id = R.id.tv_login_joinnow;
      TextView tvLoginJoinnow = rootView.findViewById(id);
      if (tvLoginJoinnow == null) {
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

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every child lookup succeeds, so a missing
      // child is reported by its name first. A root of another type throws ClassCastException at
      // this point.
      return new ActivityLoginBinding((NestedScrollView) rootView, agreementLinear, bgCoolwear,
          bgLogin, btExit, btLogin, btOpenclosepwd, cbAgree, cbRemember, etLoginEmail, etLoginPwd,
          llContent, llLoginJoinnow, llOther, llZhEn, pbLogining, rlPassword, tvAgreements,
          tvAgreements2, tvForgetpwd, tvLoginJoinnow, tvPolicy, tvPolicy2, tvSkip);
    }
    // id still holds the value set just before the lookup that returned null. getResourceName
    // converts it to its full package:id/entry name, so the message names the exact layout entry,
    // for example one ending in id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
