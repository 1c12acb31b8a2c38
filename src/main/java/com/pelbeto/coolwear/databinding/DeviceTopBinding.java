/*
 * Holds direct references to the views of the device_top layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up twelve child views by ID in a fixed order, stops at the first one that is absent, and
 * throws a NullPointerException naming that ID. A successful bind yields an object whose fields
 * are all non-null and never reassigned, and getRoot returns the layout's RelativeLayout root.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class DeviceTopBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to this type, so any other root type fails there
   * with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar batteryPb;

  @NonNull
  public final ImageView deviceIconBg;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivRichscan;

  @NonNull
  public final LinearLayout llWatchinfo;

  @NonNull
  public final RelativeLayout rlBgTop;

  @NonNull
  public final RelativeLayout rlWatchicon;

  @NonNull
  public final TextView tvAddwatch;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores the views as given without checking them; going through bind is what guarantees every
   * argument was actually found.
   */
  public DeviceTopBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar batteryPb,
      @NonNull ImageView deviceIconBg, @NonNull ImageView ivConnect, @NonNull ImageView ivRichscan,
      @NonNull LinearLayout llWatchinfo, @NonNull RelativeLayout rlBgTop,
      @NonNull RelativeLayout rlWatchicon, @NonNull TextView tvAddwatch, @NonNull TextView tvConnect,
      @NonNull TextView tvDevName, @NonNull TextView tvMac, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.batteryPb = batteryPb;
    this.deviceIconBg = deviceIconBg;
    this.ivConnect = ivConnect;
    this.ivRichscan = ivRichscan;
    this.llWatchinfo = llWatchinfo;
    this.rlBgTop = rlBgTop;
    this.rlWatchicon = rlWatchicon;
    this.tvAddwatch = tvAddwatch;
    this.tvConnect = tvConnect;
    this.tvDevName = tvDevName;
    this.tvMac = tvMac;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout attributes
    // declared on the root are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and inflate returns
    // the layout root rather than the parent; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.device_top, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTopBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the missing
    // view; if battery_pb is found but device_icon_bg is not, the message names device_icon_bg.
    int id;
    // Any lookup that returns null leaves this labeled block early and falls through to the
    // exception below; only the final statement inside it returns normally.
    missingId: {
      id = R.id.battery_pb;
      ProgressBar batteryPb = rootView.findViewById(id);
      if (batteryPb == null) {
        break missingId;
      }

      id = R.id.device_icon_bg;
      ImageView deviceIconBg = rootView.findViewById(id);
      if (deviceIconBg == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = rootView.findViewById(id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_richscan;
      ImageView ivRichscan = rootView.findViewById(id);
      if (ivRichscan == null) {
        break missingId;
      }

      id = R.id.ll_watchinfo;
      LinearLayout llWatchinfo = rootView.findViewById(id);
      if (llWatchinfo == null) {
        break missingId;
      }

      id = R.id.rl_bg_top;
      RelativeLayout rlBgTop = rootView.findViewById(id);
      if (rlBgTop == null) {
        break missingId;
      }

      id = R.id.rl_watchicon;
      RelativeLayout rlWatchicon = rootView.findViewById(id);
      if (rlWatchicon == null) {
        break missingId;
      }

      id = R.id.tv_addwatch;
      TextView tvAddwatch = rootView.findViewById(id);
      if (tvAddwatch == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_devName;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new DeviceTopBinding((RelativeLayout) rootView, batteryPb, deviceIconBg, ivConnect,
          ivRichscan, llWatchinfo, rlBgTop, rlWatchicon, tvAddwatch, tvConnect, tvDevName, tvMac,
          tvProgress);
    }
    // Converts the numeric ID into its resource name for the message; getResourceName itself
    // throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
