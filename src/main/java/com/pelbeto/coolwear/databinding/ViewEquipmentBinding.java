/*
 * Collects the views of the view_equipment layout, including a nested binding for an included
 * sub-layout, into one holder. Callers inflate through either inflate method, both of which end in
 * bind, or bind a root they already have. bind resolves every child by id in a fixed order and
 * leaves the labelled block at the first miss, then throws with that view's resource name. Two
 * fields come from the root itself rather than from a lookup, and two root-related fields are
 * named against their meaning. Read the notes on rootView_ and rootView before adding or
 * reordering constructor arguments.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.coolwear.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewEquipmentBinding implements ViewBinding {
  /**
   * Despite the trailing underscore, this is the real root returned by getRoot: the RelativeLayout
   * that bind receives.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MyItemView appNotice;

  /**
   * This is a child binding over the view with id clock, built by DeviceDialplateBinding.bind, not
   * a plain view.
   */
  @NonNull
  public final DeviceDialplateBinding clock;

  @NonNull
  public final MyItemView deviceUpdate;

  @NonNull
  public final MyItemView dialCenter;

  @NonNull
  public final RelativeLayout flRootview;

  @NonNull
  public final ImageView ivDevImg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final MyItemView menstrualCycle;

  @NonNull
  public final MyItemView mivContacts;

  @NonNull
  public final MyItemView mivMoreFunction;

  @NonNull
  public final MyItemView mivQrCode;

  @NonNull
  public final MyItemView musicControl;

  @NonNull
  public final MyItemView phoneCall;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView_, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlDevice;

  /**
   * Despite the name, this is not the root. It is the CoordinatorLayout child found by
   * R.id.root_view somewhere inside the RelativeLayout root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MyItemView shiMiGame;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final MyItemView watchScreen;

  /**
   * The arguments are positional and several share a type, for example the many MyItemView ones.
   * Swapping two of the same type still compiles but binds the wrong views, so the order must
   * match the call in bind exactly.
   */
  public ViewEquipmentBinding(@NonNull RelativeLayout rootView_, @NonNull AppBarLayout appBar,
      @NonNull MyItemView appNotice, @NonNull DeviceDialplateBinding clock,
      @NonNull MyItemView deviceUpdate, @NonNull MyItemView dialCenter,
      @NonNull RelativeLayout flRootview, @NonNull ImageView ivDevImg, @NonNull ImageView ivScan,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llContent, @NonNull LinearLayout llDot,
      @NonNull LinearLayout llWatch, @NonNull MyItemView menstrualCycle,
      @NonNull MyItemView mivContacts, @NonNull MyItemView mivMoreFunction,
      @NonNull MyItemView mivQrCode, @NonNull MyItemView musicControl,
      @NonNull MyItemView phoneCall, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlDevice, @NonNull CoordinatorLayout rootView,
      @NonNull MyItemView shiMiGame, @NonNull TextView tvDeviceName, @NonNull TextView tvMac,
      @NonNull TextView tvStatus, @NonNull TextView tvUnbind, @NonNull MyItemView watchScreen) {
    this.rootView_ = rootView_;
    this.appBar = appBar;
    this.appNotice = appNotice;
    this.clock = clock;
    this.deviceUpdate = deviceUpdate;
    this.dialCenter = dialCenter;
    this.flRootview = flRootview;
    this.ivDevImg = ivDevImg;
    this.ivScan = ivScan;
    this.ivSwitch = ivSwitch;
    this.llContent = llContent;
    this.llDot = llDot;
    this.llWatch = llWatch;
    this.menstrualCycle = menstrualCycle;
    this.mivContacts = mivContacts;
    this.mivMoreFunction = mivMoreFunction;
    this.mivQrCode = mivQrCode;
    this.musicControl = musicControl;
    this.phoneCall = phoneCall;
    this.refreshLayout = refreshLayout;
    this.rlDevice = rlDevice;
    this.rootView = rootView;
    this.shiMiGame = shiMiGame;
    this.tvDeviceName = tvDeviceName;
    this.tvMac = tvMac;
    this.tvStatus = tvStatus;
    this.tvUnbind = tvUnbind;
    this.watchScreen = watchScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout. Callers that want the CoordinatorLayout must use the
    // rootView field instead.
    return rootView_;
  }

  @NonNull
  public static ViewEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only supplies layout params here. attachToParent true
    // needs a non-null parent, because of the addView call below.
    View root = inflater.inflate(R.layout.view_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEquipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that, after any break, it holds the first missing id.
      // If app_notice were absent while app_bar exists, the exception would name app_notice, and
      // no later lookups would run.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_notice;
      MyItemView appNotice = rootView.findViewById(id);
      if (appNotice == null) {
        break missingId;
      }

      id = R.id.clock;
      // The included layout is first checked as a plain View, and only then wrapped. Any exception
      // from DeviceDialplateBinding.bind comes out of this method before the ids after clock are
      // looked up.
      View clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }
      DeviceDialplateBinding clockBinding = DeviceDialplateBinding.bind(clock);

      id = R.id.device_update;
      MyItemView deviceUpdate = rootView.findViewById(id);
      if (deviceUpdate == null) {
        break missingId;
      }

      id = R.id.dial_center;
      MyItemView dialCenter = rootView.findViewById(id);
      if (dialCenter == null) {
        break missingId;
      }

      id = R.id.fl_rootview;
      RelativeLayout flRootview = rootView.findViewById(id);
      if (flRootview == null) {
        break missingId;
      }

      id = R.id.iv_devImg;
      ImageView ivDevImg = rootView.findViewById(id);
      if (ivDevImg == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = rootView.findViewById(id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.ll_watch;
      LinearLayout llWatch = rootView.findViewById(id);
      if (llWatch == null) {
        break missingId;
      }

      id = R.id.menstrualCycle;
      MyItemView menstrualCycle = rootView.findViewById(id);
      if (menstrualCycle == null) {
        break missingId;
      }

      id = R.id.miv_contacts;
      MyItemView mivContacts = rootView.findViewById(id);
      if (mivContacts == null) {
        break missingId;
      }

      id = R.id.miv_moreFunction;
      MyItemView mivMoreFunction = rootView.findViewById(id);
      if (mivMoreFunction == null) {
        break missingId;
      }

      id = R.id.miv_qrCode;
      MyItemView mivQrCode = rootView.findViewById(id);
      if (mivQrCode == null) {
        break missingId;
      }

      id = R.id.music_control;
      MyItemView musicControl = rootView.findViewById(id);
      if (musicControl == null) {
        break missingId;
      }

      id = R.id.phone_call;
      MyItemView phoneCall = rootView.findViewById(id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rlDevice is the root cast to RelativeLayout, with no lookup. A root of another type throws
      // ClassCastException here, after the earlier lookups have already passed.
      RelativeLayout rlDevice = (RelativeLayout) rootView;

      id = R.id.root_view;
      // This local is the CoordinatorLayout and is passed to the constructor's rootView parameter.
      // The outer root goes in as the first argument and becomes the field rootView_, so the local
      // and field names are swapped.
      CoordinatorLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.shiMiGame;
      MyItemView shiMiGame = rootView.findViewById(id);
      if (shiMiGame == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.watch_screen;
      MyItemView watchScreen = rootView.findViewById(id);
      if (watchScreen == null) {
        break missingId;
      }

      // The first argument is the root cast again, giving rootView_, while rlDevice carries the
      // same object in its own position.
      return new ViewEquipmentBinding((RelativeLayout) rootView, appBar, appNotice, clockBinding,
          deviceUpdate, dialCenter, flRootview, ivDevImg, ivScan, ivSwitch, llContent, llDot,
          llWatch, menstrualCycle, mivContacts, mivMoreFunction, mivQrCode, musicControl, phoneCall,
          refreshLayout, rlDevice, rootView_, shiMiGame, tvDeviceName, tvMac, tvStatus, tvUnbind,
          watchScreen);
    }
    // The resource name has the form package:id/entry, so a missing tv_mac, for example, is
    // reported by name rather than as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
