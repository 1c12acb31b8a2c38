/*
 * Binds the device_item layout, a LinearLayout root with seventeen CustomItemView rows, to one
 * field per row. Both inflate overloads build the layout without attaching it, optionally add it
 * to the parent, and then call bind. bind looks up the seventeen rows one by one in the order of
 * the constructor parameters. The first row not found stops the search and is reported by resource
 * name in a NullPointerException. Only after every row is found is the root cast to LinearLayout
 * and the binding built. Field names follow the ids in camel case, so civ_take_photo becomes
 * civTakePhoto.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.CustomItemView;
import com.pelbeto.coolwear.R;

/**
 * Each field is assigned once in the constructor and final afterwards, so the binding keeps
 * pointing at the same rows for its lifetime.
 */
public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomItemView alarmSetting;

  @NonNull
  public final CustomItemView appNotification;

  @NonNull
  public final CustomItemView automaticHeartMonitoring;

  @NonNull
  public final CustomItemView backgroundPermission;

  @NonNull
  public final CustomItemView civContacts;

  @NonNull
  public final CustomItemView civDevUpdate;

  @NonNull
  public final CustomItemView civFindWatch;

  @NonNull
  public final CustomItemView civTakePhoto;

  @NonNull
  public final CustomItemView civTimeFormat;

  @NonNull
  public final CustomItemView drinkRemind;

  @NonNull
  public final CustomItemView liftWristBright;

  @NonNull
  public final CustomItemView markRemind;

  @NonNull
  public final CustomItemView menstrualCycle;

  @NonNull
  public final CustomItemView musicControl;

  @NonNull
  public final CustomItemView notDisturb;

  @NonNull
  public final CustomItemView phoneCall;

  @NonNull
  public final CustomItemView settingLong;

  /**
   * Takes the root plus seventeen rows in a fixed order, matching the order bind looks them up.
   * Adding a row means adding a field, a parameter, an assignment and a lookup in that same
   * position.
   */
  public DeviceItemBinding(@NonNull LinearLayout rootView, @NonNull CustomItemView alarmSetting,
      @NonNull CustomItemView appNotification,
      @NonNull CustomItemView automaticHeartMonitoring,
      @NonNull CustomItemView backgroundPermission, @NonNull CustomItemView civContacts,
      @NonNull CustomItemView civDevUpdate, @NonNull CustomItemView civFindWatch,
      @NonNull CustomItemView civTakePhoto, @NonNull CustomItemView civTimeFormat,
      @NonNull CustomItemView drinkRemind, @NonNull CustomItemView liftWristBright,
      @NonNull CustomItemView markRemind, @NonNull CustomItemView menstrualCycle,
      @NonNull CustomItemView musicControl, @NonNull CustomItemView notDisturb,
      @NonNull CustomItemView phoneCall, @NonNull CustomItemView settingLong) {
    this.rootView = rootView;
    this.alarmSetting = alarmSetting;
    this.appNotification = appNotification;
    this.automaticHeartMonitoring = automaticHeartMonitoring;
    this.backgroundPermission = backgroundPermission;
    this.civContacts = civContacts;
    this.civDevUpdate = civDevUpdate;
    this.civFindWatch = civFindWatch;
    this.civTakePhoto = civTakePhoto;
    this.civTimeFormat = civTimeFormat;
    this.drinkRemind = drinkRemind;
    this.liftWristBright = liftWristBright;
    this.markRemind = markRemind;
    this.menstrualCycle = menstrualCycle;
    this.musicControl = musicControl;
    this.notDisturb = notDisturb;
    this.phoneCall = phoneCall;
    this.settingLong = settingLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and false, so the result is detached and created without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with parent lets the inflater apply layout params from parent without attaching.
    // The manual addView below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each of the seventeen steps sets id before its lookup, so the error path can tell which row
    // was absent.
    missingId: {
      // First lookup: a layout without alarmSetting reports it, even if other rows are missing
      // too.
      id = R.id.alarmSetting;
      CustomItemView alarmSetting = rootView.findViewById(id);
      if (alarmSetting == null) {
        break missingId;
      }

      id = R.id.appNotification;
      CustomItemView appNotification = rootView.findViewById(id);
      if (appNotification == null) {
        break missingId;
      }

      id = R.id.automaticHeartMonitoring;
      CustomItemView automaticHeartMonitoring = rootView.findViewById(id);
      if (automaticHeartMonitoring == null) {
        break missingId;
      }

      id = R.id.backgroundPermission;
      CustomItemView backgroundPermission = rootView.findViewById(id);
      if (backgroundPermission == null) {
        break missingId;
      }

      // From here the ids use a civ_ prefix with underscores, which the camel-case fields drop.
      id = R.id.civ_contacts;
      CustomItemView civContacts = rootView.findViewById(id);
      if (civContacts == null) {
        break missingId;
      }

      id = R.id.civ_devUpdate;
      CustomItemView civDevUpdate = rootView.findViewById(id);
      if (civDevUpdate == null) {
        break missingId;
      }

      id = R.id.civ_findWatch;
      CustomItemView civFindWatch = rootView.findViewById(id);
      if (civFindWatch == null) {
        break missingId;
      }

      id = R.id.civ_take_photo;
      CustomItemView civTakePhoto = rootView.findViewById(id);
      if (civTakePhoto == null) {
        break missingId;
      }

      id = R.id.civ_timeFormat;
      CustomItemView civTimeFormat = rootView.findViewById(id);
      if (civTimeFormat == null) {
        break missingId;
      }

      id = R.id.drinkRemind;
      CustomItemView drinkRemind = rootView.findViewById(id);
      if (drinkRemind == null) {
        break missingId;
      }

      id = R.id.liftWristBright;
      CustomItemView liftWristBright = rootView.findViewById(id);
      if (liftWristBright == null) {
        break missingId;
      }

      id = R.id.markRemind;
      CustomItemView markRemind = rootView.findViewById(id);
      if (markRemind == null) {
        break missingId;
      }

      id = R.id.menstrualCycle;
      CustomItemView menstrualCycle = rootView.findViewById(id);
      if (menstrualCycle == null) {
        break missingId;
      }

      id = R.id.musicControl;
      CustomItemView musicControl = rootView.findViewById(id);
      if (musicControl == null) {
        break missingId;
      }

      id = R.id.notDisturb;
      CustomItemView notDisturb = rootView.findViewById(id);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.phoneCall;
      CustomItemView phoneCall = rootView.findViewById(id);
      if (phoneCall == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor call means all seventeen rows were found.
      id = R.id.settingLong;
      CustomItemView settingLong = rootView.findViewById(id);
      if (settingLong == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every row is present. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DeviceItemBinding((LinearLayout) rootView, alarmSetting, appNotification,
          automaticHeartMonitoring, backgroundPermission, civContacts, civDevUpdate, civFindWatch,
          civTakePhoto, civTimeFormat, drinkRemind, liftWristBright, markRemind, menstrualCycle,
          musicControl, notDisturb, phoneCall, settingLong);
    }
    // For example, if only phoneCall were absent, id would be R.id.phoneCall here, and the message
    // would end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
