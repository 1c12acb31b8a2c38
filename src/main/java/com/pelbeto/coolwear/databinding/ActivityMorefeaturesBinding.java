/*
 * Holds typed references to the views of the activity_morefeatures layout, so callers reach them
 * through fields instead of repeated lookups. Callers either use an inflate overload, which
 * inflates the layout and then calls bind, or pass an already inflated tree straight to bind. bind
 * looks up every required view in a fixed order and fails on the first ID it cannot find. It
 * builds the instance only after every lookup succeeds, so each field of a returned object is set.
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
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

/**
 * The fields are final, so a binding keeps pointing at the same view tree for its whole lifetime.
 */
public final class ActivityMorefeaturesBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the passed root to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyItemView alarmSetting;

  @NonNull
  public final MyItemView automaticHeartMonitoring;

  @NonNull
  public final MyItemView backgroundPermission;

  @NonNull
  public final StateButton btRemove;

  @NonNull
  public final MyItemView drinkRemind;

  @NonNull
  public final MyItemView findBracelet;

  /**
   * Not a view but a nested binding, built by TitleViewBinding.bind from the view with ID
   * include_title.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final MyItemView liftWristBright;

  @NonNull
  public final MyItemView markRemind;

  @NonNull
  public final MyItemView notDisturb;

  @NonNull
  public final MyItemView settingLong;

  @NonNull
  public final MyItemView takePhoto;

  @NonNull
  public final MyItemView timeFormat;

  public ActivityMorefeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull MyItemView alarmSetting, @NonNull MyItemView automaticHeartMonitoring,
      @NonNull MyItemView backgroundPermission, @NonNull StateButton btRemove,
      @NonNull MyItemView drinkRemind, @NonNull MyItemView findBracelet,
      @NonNull TitleViewBinding includeTitle, @NonNull MyItemView liftWristBright,
      @NonNull MyItemView markRemind, @NonNull MyItemView notDisturb,
      @NonNull MyItemView settingLong, @NonNull MyItemView takePhoto,
      @NonNull MyItemView timeFormat) {
    this.rootView = rootView;
    this.alarmSetting = alarmSetting;
    this.automaticHeartMonitoring = automaticHeartMonitoring;
    this.backgroundPermission = backgroundPermission;
    this.btRemove = btRemove;
    this.drinkRemind = drinkRemind;
    this.findBracelet = findBracelet;
    this.includeTitle = includeTitle;
    this.liftWristBright = liftWristBright;
    this.markRemind = markRemind;
    this.notDisturb = notDisturb;
    this.settingLong = settingLong;
    this.takePhoto = takePhoto;
    this.timeFormat = timeFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static ActivityMorefeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root afterwards, so the parent is used during
   * inflation without attaching. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityMorefeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_morefeatures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root is the LinearLayout of this layout.
   */
  @NonNull
  public static ActivityMorefeaturesBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step assigns it before searching so that, after a break,
    // it names the view that was not found.
    int id;
    // Any missing view breaks out of this labeled block to the error path below; reaching the
    // return means all thirteen lookups, the title include among them, succeeded.
    missingId: {
      id = R.id.alarm_setting;
      // findViewById searches the root and its descendants; the cast assumes the layout declares
      // this ID on a MyItemView.
      MyItemView alarmSetting = (MyItemView) rootView.findViewById(id);
      if (alarmSetting == null) {
        break missingId;
      }

      id = R.id.automatic_heart_monitoring;
      MyItemView automaticHeartMonitoring = (MyItemView) rootView.findViewById(id);
      if (automaticHeartMonitoring == null) {
        break missingId;
      }

      id = R.id.backgroundPermission;
      MyItemView backgroundPermission = (MyItemView) rootView.findViewById(id);
      if (backgroundPermission == null) {
        break missingId;
      }

      id = R.id.bt_remove;
      StateButton btRemove = (StateButton) rootView.findViewById(id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.drink_remind;
      MyItemView drinkRemind = (MyItemView) rootView.findViewById(id);
      if (drinkRemind == null) {
        break missingId;
      }

      id = R.id.find_bracelet;
      MyItemView findBracelet = (MyItemView) rootView.findViewById(id);
      if (findBracelet == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Kept as a plain View because the field stores the binding made from it, not the view
      // itself.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.lift_wrist_bright;
      MyItemView liftWristBright = (MyItemView) rootView.findViewById(id);
      if (liftWristBright == null) {
        break missingId;
      }

      id = R.id.mark_remind;
      MyItemView markRemind = (MyItemView) rootView.findViewById(id);
      if (markRemind == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      MyItemView notDisturb = (MyItemView) rootView.findViewById(id);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.setting_long;
      MyItemView settingLong = (MyItemView) rootView.findViewById(id);
      if (settingLong == null) {
        break missingId;
      }

      id = R.id.take_photo;
      MyItemView takePhoto = (MyItemView) rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.time_format;
      MyItemView timeFormat = (MyItemView) rootView.findViewById(id);
      if (timeFormat == null) {
        break missingId;
      }

      return new ActivityMorefeaturesBinding((LinearLayout) rootView, alarmSetting,
          automaticHeartMonitoring, backgroundPermission, btRemove, drinkRemind, findBracelet,
          binding_includeTitle, liftWristBright, markRemind, notDisturb, settingLong, takePhoto,
          timeFormat);
    }
    // Example: if drink_remind is absent but the five views before it exist, id still holds
    // R.id.drink_remind here, and the name comes back in package:id/drink_remind form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, since the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
