/*
 * Binds the personal-center layout to typed references. inflate builds
 * R.layout.activity_personalcenter, and bind resolves fifteen IDs under its LinearLayout root.
 * Nine of them are CustomItemView rows, one is an included title bar wrapped by
 * TitleViewBinding.bind, and the rest make up a user-info block: an image, a RadiusImageView, a
 * RelativeLayout and two AppCompatTextViews. All references pass through the constructor once and
 * stay fixed, so screen code reads and updates the views through the fields and shows getRoot as
 * content.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.CustomItemView;
import com.pelbeto.coolwear.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityPersonalcenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomItemView civAbout;

  @NonNull
  public final CustomItemView civCheckVer;

  @NonNull
  public final CustomItemView civDailyGoal;

  @NonNull
  public final CustomItemView civFeedback;

  @NonNull
  public final CustomItemView civLogout;

  @NonNull
  public final CustomItemView civMap;

  @NonNull
  public final CustomItemView civPrivacyPolicy;

  @NonNull
  public final CustomItemView civRemoveAccount;

  @NonNull
  public final CustomItemView civUnit;

  /**
   * Holds a nested binding, not a view; the included title's own views sit behind this object's
   * fields.
   */
  @NonNull
  public final TitleViewBinding inTitle;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RadiusImageView rivHead;

  /**
   * This layout and the views beside it are separate fields, so code that updates one of them does
   * not touch the others through this binding.
   */
  @NonNull
  public final RelativeLayout rlUserinfo;

  /**
   * Typed as AppCompatTextView, so the view under tv_userId must be that class or a subclass. A
   * plain TextView there would throw ClassCastException during bind.
   */
  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserName;

  public ActivityPersonalcenterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemView civAbout, @NonNull CustomItemView civCheckVer,
      @NonNull CustomItemView civDailyGoal, @NonNull CustomItemView civFeedback,
      @NonNull CustomItemView civLogout, @NonNull CustomItemView civMap,
      @NonNull CustomItemView civPrivacyPolicy, @NonNull CustomItemView civRemoveAccount,
      @NonNull CustomItemView civUnit, @NonNull TitleViewBinding inTitle, @NonNull ImageView ivGo,
      @NonNull RadiusImageView rivHead, @NonNull RelativeLayout rlUserinfo,
      @NonNull AppCompatTextView tvUserId, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.civAbout = civAbout;
    this.civCheckVer = civCheckVer;
    this.civDailyGoal = civDailyGoal;
    this.civFeedback = civFeedback;
    this.civLogout = civLogout;
    this.civMap = civMap;
    this.civPrivacyPolicy = civPrivacyPolicy;
    this.civRemoveAccount = civRemoveAccount;
    this.civUnit = civUnit;
    this.inTitle = inTitle;
    this.ivGo = ivGo;
    this.rivHead = rivHead;
    this.rlUserinfo = rlUserinfo;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root has no parent, and the caller decides where to
    // add it.
    View root = inflater.inflate(R.layout.activity_personalcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalcenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The nine CustomItemView rows are checked first, in this order, so a missing row is
      // reported before any problem with the title or the user-info views.
      id = R.id.civ_about;
      CustomItemView civAbout = rootView.findViewById(id);
      if (civAbout == null) {
        break missingId;
      }

      id = R.id.civ_checkVer;
      CustomItemView civCheckVer = rootView.findViewById(id);
      if (civCheckVer == null) {
        break missingId;
      }

      id = R.id.civ_dailyGoal;
      CustomItemView civDailyGoal = rootView.findViewById(id);
      if (civDailyGoal == null) {
        break missingId;
      }

      id = R.id.civ_feedback;
      CustomItemView civFeedback = rootView.findViewById(id);
      if (civFeedback == null) {
        break missingId;
      }

      id = R.id.civ_logout;
      CustomItemView civLogout = rootView.findViewById(id);
      if (civLogout == null) {
        break missingId;
      }

      id = R.id.civ_map;
      CustomItemView civMap = rootView.findViewById(id);
      if (civMap == null) {
        break missingId;
      }

      id = R.id.civ_privacyPolicy;
      CustomItemView civPrivacyPolicy = rootView.findViewById(id);
      if (civPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.civ_remove_account;
      CustomItemView civRemoveAccount = rootView.findViewById(id);
      if (civRemoveAccount == null) {
        break missingId;
      }

      id = R.id.civ_unit;
      CustomItemView civUnit = rootView.findViewById(id);
      if (civUnit == null) {
        break missingId;
      }

      id = R.id.in_title;
      // Kept as a plain View so it can be null-checked before it is passed to the nested bind.
      View inTitle = rootView.findViewById(id);
      if (inTitle == null) {
        break missingId;
      }
      // If the nested bind throws, the exception escapes this method unchanged, without the
      // resource-name message below.
      TitleViewBinding binding_inTitle = TitleViewBinding.bind(inTitle);

      id = R.id.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RadiusImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_userinfo;
      RelativeLayout rlUserinfo = rootView.findViewById(id);
      if (rlUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      AppCompatTextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The unchecked cast fixes the root to LinearLayout; a layout whose root has another type
      // fails here even though all fifteen lookups succeeded.
      return new ActivityPersonalcenterBinding((LinearLayout) rootView, civAbout, civCheckVer,
          civDailyGoal, civFeedback, civLogout, civMap, civPrivacyPolicy, civRemoveAccount, civUnit,
          binding_inTitle, ivGo, rivHead, rlUserinfo, tvUserId, tvUserName);
    }
    // For example, if only tv_userName is missing, the loop of checks reaches that last lookup,
    // breaks, and the message ends in ":id/tv_userName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
