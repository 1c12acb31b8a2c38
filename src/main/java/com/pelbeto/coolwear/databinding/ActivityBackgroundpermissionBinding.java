/*
 * Holds typed references to the views of the activity_backgroundpermission layout so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an existing view tree to bind; both paths end in bind. bind looks up
 * all 31 child IDs in a fixed order and builds an instance only when every one is found. Every
 * field is final and set once in the constructor, so the set of views never changes after
 * construction. If an ID is absent, bind stops at the first missing one and throws with that ID's
 * resource name instead of returning a partly filled object.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ActivityBackgroundpermissionBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind obtains it by casting the view it was
   * given, so the layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under the line ID and callers get only
   * View methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llBackGps;

  @NonNull
  public final RelativeLayout llBattery;

  @NonNull
  public final RelativeLayout llLaucher;

  @NonNull
  public final RelativeLayout llLockApp;

  @NonNull
  public final RelativeLayout llMessage;

  @NonNull
  public final LinearLayout llMsgTitle;

  @NonNull
  public final LinearLayout llPhoneName;

  @NonNull
  public final RelativeLayout llSetting;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvAppDetail;

  @NonNull
  public final TextView tvBackGps;

  @NonNull
  public final TextView tvBackGpsContent;

  @NonNull
  public final TextView tvBackgroundPermissionOtherTitle;

  @NonNull
  public final TextView tvBatteryContent;

  @NonNull
  public final TextView tvJumpAppdetail;

  @NonNull
  public final TextView tvJumpBattery;

  @NonNull
  public final TextView tvJumpLauncher;

  @NonNull
  public final TextView tvJumpMessage;

  @NonNull
  public final TextView tvLauncherContent;

  @NonNull
  public final TextView tvLockApp;

  @NonNull
  public final TextView tvLockAppContent;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageContent1;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneNameContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhyDetail;

  public ActivityBackgroundpermissionBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RelativeLayout llBackGps, @NonNull RelativeLayout llBattery,
      @NonNull RelativeLayout llLaucher, @NonNull RelativeLayout llLockApp,
      @NonNull RelativeLayout llMessage, @NonNull LinearLayout llMsgTitle,
      @NonNull LinearLayout llPhoneName, @NonNull RelativeLayout llSetting,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView tvAppDetail, @NonNull TextView tvBackGps,
      @NonNull TextView tvBackGpsContent, @NonNull TextView tvBackgroundPermissionOtherTitle,
      @NonNull TextView tvBatteryContent, @NonNull TextView tvJumpAppdetail,
      @NonNull TextView tvJumpBattery, @NonNull TextView tvJumpLauncher,
      @NonNull TextView tvJumpMessage, @NonNull TextView tvLauncherContent,
      @NonNull TextView tvLockApp, @NonNull TextView tvLockAppContent,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageContent1,
      @NonNull TextView tvOtherPhone, @NonNull TextView tvPhoneName,
      @NonNull TextView tvPhoneNameContent, @NonNull TextView tvTitle, @NonNull TextView tvWhyDetail) {
    this.rootView = rootView;
    this.line = line;
    this.llBackGps = llBackGps;
    this.llBattery = llBattery;
    this.llLaucher = llLaucher;
    this.llLockApp = llLockApp;
    this.llMessage = llMessage;
    this.llMsgTitle = llMsgTitle;
    this.llPhoneName = llPhoneName;
    this.llSetting = llSetting;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvAppDetail = tvAppDetail;
    this.tvBackGps = tvBackGps;
    this.tvBackGpsContent = tvBackGpsContent;
    this.tvBackgroundPermissionOtherTitle = tvBackgroundPermissionOtherTitle;
    this.tvBatteryContent = tvBatteryContent;
    this.tvJumpAppdetail = tvJumpAppdetail;
    this.tvJumpBattery = tvJumpBattery;
    this.tvJumpLauncher = tvJumpLauncher;
    this.tvJumpMessage = tvJumpMessage;
    this.tvLauncherContent = tvLauncherContent;
    this.tvLockApp = tvLockApp;
    this.tvLockAppContent = tvLockAppContent;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageContent1 = tvMessageContent1;
    this.tvOtherPhone = tvOtherPhone;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneNameContent = tvPhoneNameContent;
    this.tvTitle = tvTitle;
    this.tvWhyDetail = tvWhyDetail;
  }

  /**
   * Returns the same LinearLayout object that bind received, so any change made through it shows
   * in the live view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the XML root's
   * layout attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityBackgroundpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's LayoutParams match the parent's type.
   * attachToRoot stays false, and attaching, when requested, is done afterwards with addView. A
   * true attachToParent therefore needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityBackgroundpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_backgroundpermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Finds each required child with findViewById, which searches rootView's whole subtree, rootView
   * included. The labeled block is the single exit for failures: any null result breaks out past
   * the constructor call.
   */
  @NonNull
  public static ActivityBackgroundpermissionBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID of the lookup that
    // failed. For that reason each step assigns id before calling findViewById.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. If both
      // line and tv_title were absent, only line's name would appear in the exception.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_back_gps;
      RelativeLayout llBackGps = rootView.findViewById(id);
      if (llBackGps == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      RelativeLayout llBattery = rootView.findViewById(id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.ll_laucher;
      RelativeLayout llLaucher = rootView.findViewById(id);
      if (llLaucher == null) {
        break missingId;
      }

      id = R.id.ll_lock_app;
      RelativeLayout llLockApp = rootView.findViewById(id);
      if (llLockApp == null) {
        break missingId;
      }

      id = R.id.ll_message;
      RelativeLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_msg_title;
      LinearLayout llMsgTitle = rootView.findViewById(id);
      if (llMsgTitle == null) {
        break missingId;
      }

      id = R.id.ll_phone_name;
      LinearLayout llPhoneName = rootView.findViewById(id);
      if (llPhoneName == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      RelativeLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tv_appDetail;
      TextView tvAppDetail = rootView.findViewById(id);
      if (tvAppDetail == null) {
        break missingId;
      }

      id = R.id.tv_back_gps;
      TextView tvBackGps = rootView.findViewById(id);
      if (tvBackGps == null) {
        break missingId;
      }

      id = R.id.tv_back_gps_content;
      TextView tvBackGpsContent = rootView.findViewById(id);
      if (tvBackGpsContent == null) {
        break missingId;
      }

      id = R.id.tv_background_permission_other_title;
      TextView tvBackgroundPermissionOtherTitle = rootView.findViewById(id);
      if (tvBackgroundPermissionOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_battery_content;
      TextView tvBatteryContent = rootView.findViewById(id);
      if (tvBatteryContent == null) {
        break missingId;
      }

      id = R.id.tv_jump_appdetail;
      TextView tvJumpAppdetail = rootView.findViewById(id);
      if (tvJumpAppdetail == null) {
        break missingId;
      }

      id = R.id.tv_jump_battery;
      TextView tvJumpBattery = rootView.findViewById(id);
      if (tvJumpBattery == null) {
        break missingId;
      }

      id = R.id.tv_jump_launcher;
      TextView tvJumpLauncher = rootView.findViewById(id);
      if (tvJumpLauncher == null) {
        break missingId;
      }

      id = R.id.tv_jump_message;
      TextView tvJumpMessage = rootView.findViewById(id);
      if (tvJumpMessage == null) {
        break missingId;
      }

      id = R.id.tv_launcher_content;
      TextView tvLauncherContent = rootView.findViewById(id);
      if (tvLauncherContent == null) {
        break missingId;
      }

      id = R.id.tv_lock_app;
      TextView tvLockApp = rootView.findViewById(id);
      if (tvLockApp == null) {
        break missingId;
      }

      id = R.id.tv_lock_app_content;
      TextView tvLockAppContent = rootView.findViewById(id);
      if (tvLockAppContent == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_content1;
      TextView tvMessageContent1 = rootView.findViewById(id);
      if (tvMessageContent1 == null) {
        break missingId;
      }

      id = R.id.tv_other_phone;
      TextView tvOtherPhone = rootView.findViewById(id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = rootView.findViewById(id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_name_content;
      TextView tvPhoneNameContent = rootView.findViewById(id);
      if (tvPhoneNameContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_why_detail;
      TextView tvWhyDetail = rootView.findViewById(id);
      if (tvWhyDetail == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned a view. If rootView is not a LinearLayout, this
      // cast throws ClassCastException rather than the NullPointerException below.
      return new ActivityBackgroundpermissionBinding((LinearLayout) rootView, line, llBackGps,
          llBattery, llLaucher, llLockApp, llMessage, llMsgTitle, llPhoneName, llSetting, title1,
          title2, title3, tvAppDetail, tvBackGps, tvBackGpsContent, tvBackgroundPermissionOtherTitle,
          tvBatteryContent, tvJumpAppdetail, tvJumpBattery, tvJumpLauncher, tvJumpMessage,
          tvLauncherContent, tvLockApp, tvLockAppContent, tvMessageContent, tvMessageContent1,
          tvOtherPhone, tvPhoneName, tvPhoneNameContent, tvTitle, tvWhyDetail);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // view. For example, if only tv_why_detail is absent, the message ends in id/tv_why_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding that bind returns has all its fields
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
