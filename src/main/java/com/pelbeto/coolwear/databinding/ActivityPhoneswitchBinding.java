/*
 * Gives typed access to the views of the activity_phoneswitch layout, whose root is a
 * LinearLayout. The inflate overloads create that layout and pass the root to bind. bind looks up
 * each required child by ID in a fixed order and builds the binding only when all seven are found;
 * otherwise it throws, naming the first missing ID. The title area is not stored as a raw view: it
 * is wrapped by TitleViewBinding.bind and kept as includeTitle.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public final class ActivityPhoneswitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyItemView authorityManagement;

  @NonNull
  public final MyItemView backgroundPermission;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final MyItemView mivSmsPermission;

  @NonNull
  public final View settingMark;

  @NonNull
  public final MySwitchButton swPhone;

  public ActivityPhoneswitchBinding(@NonNull LinearLayout rootView,
      @NonNull MyItemView authorityManagement, @NonNull MyItemView backgroundPermission,
      @NonNull TitleViewBinding includeTitle, @NonNull LinearLayout llPhone,
      @NonNull MyItemView mivSmsPermission, @NonNull View settingMark,
      @NonNull MySwitchButton swPhone) {
    this.rootView = rootView;
    this.authorityManagement = authorityManagement;
    this.backgroundPermission = backgroundPermission;
    this.includeTitle = includeTitle;
    this.llPhone = llPhone;
    this.mivSmsPermission = mivSmsPermission;
    this.settingMark = settingMark;
    this.swPhone = swPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated view itself rather than parent,
    // which bind needs; parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_phoneswitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneswitchBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block and skips construction, so only the first
    // missing ID in this order is reported. For example, if both background_permission and
    // sw_phone are absent, the message names background_permission.
    missingId: {
      id = R.id.authority_management;
      MyItemView authorityManagement = rootView.findViewById(id);
      if (authorityManagement == null) {
        break missingId;
      }

      id = R.id.background_permission;
      MyItemView backgroundPermission = rootView.findViewById(id);
      if (backgroundPermission == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs only after the null check above, so TitleViewBinding.bind always receives a
      // found view; its result is what the field stores.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.miv_sms_permission;
      MyItemView mivSmsPermission = rootView.findViewById(id);
      if (mivSmsPermission == null) {
        break missingId;
      }

      id = R.id.settingMark;
      View settingMark = rootView.findViewById(id);
      if (settingMark == null) {
        break missingId;
      }

      id = R.id.sw_phone;
      MySwitchButton swPhone = rootView.findViewById(id);
      if (swPhone == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityPhoneswitchBinding((LinearLayout) rootView, authorityManagement,
          backgroundPermission, binding_includeTitle, llPhone, mivSmsPermission, settingMark,
          swPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
