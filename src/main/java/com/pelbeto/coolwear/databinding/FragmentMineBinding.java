/*
 * Holds direct references to the views of the fragment_mine layout, so callers reach them as
 * fields instead of searching the tree each time. Either inflate overload builds the tree and
 * hands it to bind. bind looks up twenty child views by ID and fails fast with a
 * NullPointerException naming the first one that is absent; otherwise it passes them all to the
 * constructor. The object keeps no state beyond these final view references, and getRoot gives
 * back the LinearLayout at the top of the tree.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.CustomItemView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.ShapedImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top of the inflated tree, the view bind received; the trailing underscore keeps it apart from
   * the rootView field below, which is a child layout with its own ID.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final CustomItemView civAbout;

  @NonNull
  public final CustomItemView civDaytaget;

  @NonNull
  public final CustomItemView civFeedback;

  @NonNull
  public final CustomItemView civRemoveAccount;

  @NonNull
  public final CustomItemView civSettingMap;

  @NonNull
  public final CustomItemView civThemeStyle;

  @NonNull
  public final CustomItemView civThird;

  @NonNull
  public final CustomItemView civUnitsetting;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivOtaUpdateflag;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final StateButton loginOutTv;

  /**
   * A RelativeLayout inside the tree found by R.id.root_view, not the tree's top; use getRoot or
   * rootView_ for that.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout settingUpgrades;

  @NonNull
  public final TextView settingVersionnum;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsernickname;

  @NonNull
  public final ShapedImageView usericon;

  @NonNull
  public final View vTop;

  public FragmentMineBinding(@NonNull LinearLayout rootView_, @NonNull CustomItemView civAbout,
      @NonNull CustomItemView civDaytaget, @NonNull CustomItemView civFeedback,
      @NonNull CustomItemView civRemoveAccount, @NonNull CustomItemView civSettingMap,
      @NonNull CustomItemView civThemeStyle, @NonNull CustomItemView civThird,
      @NonNull CustomItemView civUnitsetting, @NonNull ImageView editImage,
      @NonNull ImageView ivMedal, @NonNull ImageView ivOtaUpdateflag,
      @NonNull LinearLayout llUserinfo, @NonNull StateButton loginOutTv,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout settingUpgrades,
      @NonNull TextView settingVersionnum, @NonNull TextView tvUserid,
      @NonNull TextView tvUsernickname, @NonNull ShapedImageView usericon, @NonNull View vTop) {
    this.rootView_ = rootView_;
    this.civAbout = civAbout;
    this.civDaytaget = civDaytaget;
    this.civFeedback = civFeedback;
    this.civRemoveAccount = civRemoveAccount;
    this.civSettingMap = civSettingMap;
    this.civThemeStyle = civThemeStyle;
    this.civThird = civThird;
    this.civUnitsetting = civUnitsetting;
    this.editImage = editImage;
    this.ivMedal = ivMedal;
    this.ivOtaUpdateflag = ivOtaUpdateflag;
    this.llUserinfo = llUserinfo;
    this.loginOutTv = loginOutTv;
    this.rootView = rootView;
    this.settingUpgrades = settingUpgrades;
    this.settingVersionnum = settingVersionnum;
    this.tvUserid = tvUserid;
    this.tvUsernickname = tvUsernickname;
    this.usericon = usericon;
    this.vTop = vTop;
  }

  /**
   * Returns rootView_, not the rootView field, so the whole inflated tree is what callers attach
   * or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and it makes the
    // call return the inflated root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the tree is appended as its last
      // child after inflation, so bind still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding every listed ID somewhere in its subtree,
   * because findViewById searches the root and all its descendants; the cast at the end throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The return inside this labelled block is its only normal exit; any break skips to the error
    // path below with id still set to the view that was not found.
    missingId: {
      // id is assigned before each lookup so that on a break it already names the failing view: if
      // civ_about is found but civ_daytaget is not, the second break leaves id equal to
      // R.id.civ_daytaget.
      id = R.id.civ_about;
      CustomItemView civAbout = rootView.findViewById(id);
      if (civAbout == null) {
        break missingId;
      }

      id = R.id.civ_daytaget;
      CustomItemView civDaytaget = rootView.findViewById(id);
      if (civDaytaget == null) {
        break missingId;
      }

      id = R.id.civ_feedback;
      CustomItemView civFeedback = rootView.findViewById(id);
      if (civFeedback == null) {
        break missingId;
      }

      id = R.id.civ_remove_account;
      CustomItemView civRemoveAccount = rootView.findViewById(id);
      if (civRemoveAccount == null) {
        break missingId;
      }

      id = R.id.civ_setting_map;
      CustomItemView civSettingMap = rootView.findViewById(id);
      if (civSettingMap == null) {
        break missingId;
      }

      id = R.id.civ_themeStyle;
      CustomItemView civThemeStyle = rootView.findViewById(id);
      if (civThemeStyle == null) {
        break missingId;
      }

      id = R.id.civ_third;
      CustomItemView civThird = rootView.findViewById(id);
      if (civThird == null) {
        break missingId;
      }

      id = R.id.civ_unitsetting;
      CustomItemView civUnitsetting = rootView.findViewById(id);
      if (civUnitsetting == null) {
        break missingId;
      }

      id = R.id.edit_image;
      ImageView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = rootView.findViewById(id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_ota_updateflag;
      ImageView ivOtaUpdateflag = rootView.findViewById(id);
      if (ivOtaUpdateflag == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = rootView.findViewById(id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.login_out_tv;
      StateButton loginOutTv = rootView.findViewById(id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because rootView is already the parameter; it becomes the binding's
      // rootView field, while the parameter becomes rootView_.
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.setting_upgrades;
      LinearLayout settingUpgrades = rootView.findViewById(id);
      if (settingUpgrades == null) {
        break missingId;
      }

      id = R.id.setting_versionnum;
      TextView settingVersionnum = rootView.findViewById(id);
      if (settingVersionnum == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.tv_usernickname;
      TextView tvUsernickname = rootView.findViewById(id);
      if (tvUsernickname == null) {
        break missingId;
      }

      id = R.id.usericon;
      ShapedImageView usericon = rootView.findViewById(id);
      if (usericon == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; eight arguments are
      // CustomItemViews, so swapping two of them would still compile but bind the wrong views.
      return new FragmentMineBinding((LinearLayout) rootView, civAbout, civDaytaget, civFeedback,
          civRemoveAccount, civSettingMap, civThemeStyle, civThird, civUnitsetting, editImage,
          ivMedal, ivOtaUpdateflag, llUserinfo, loginOutTv, rootView2, settingUpgrades,
          settingVersionnum, tvUserid, tvUsernickname, usericon, vTop);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message reads like
    // "Missing required view with ID: <package>:id/civ_daytaget".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
