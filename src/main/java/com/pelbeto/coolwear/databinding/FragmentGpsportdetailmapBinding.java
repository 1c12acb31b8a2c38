/*
 * Gives typed access to the GPS sport detail map layout: a RelativeLayout root with a MapLayout, a
 * title RelativeLayout, two text views, a GPS signal level view, three XUIAlphaImageButton
 * controls and an ImageView. inflate creates the tree and passes it to bind. bind resolves nine
 * children by id in the order go_timer, gps_sign_level, location, map, map_layout, rl_title,
 * tv_gps_title, tv_title, view. The first absent child ends the lookup with a NullPointerException
 * carrying its resource name. Otherwise all nine children and the root go to the constructor in
 * that same order.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.GPSSignLevelView;
import com.pelbeto.coolwear.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;
import com.talsaro.v2.gps.map.MapLayout;

public final class FragmentGpsportdetailmapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XUIAlphaImageButton goTimer;

  @NonNull
  public final GPSSignLevelView gpsSignLevel;

  @NonNull
  public final XUIAlphaImageButton location;

  /**
   * This is the image button found under id map, separate from mapLayout, which holds the
   * MapLayout view.
   */
  @NonNull
  public final XUIAlphaImageButton map;

  @NonNull
  public final MapLayout mapLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGpsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view;

  public FragmentGpsportdetailmapBinding(@NonNull RelativeLayout rootView,
      @NonNull XUIAlphaImageButton goTimer, @NonNull GPSSignLevelView gpsSignLevel,
      @NonNull XUIAlphaImageButton location, @NonNull XUIAlphaImageButton map,
      @NonNull MapLayout mapLayout, @NonNull RelativeLayout rlTitle, @NonNull TextView tvGpsTitle,
      @NonNull TextView tvTitle, @NonNull ImageView view) {
    this.rootView = rootView;
    this.goTimer = goTimer;
    this.gpsSignLevel = gpsSignLevel;
    this.location = location;
    this.map = map;
    this.mapLayout = mapLayout;
    this.rlTitle = rlTitle;
    this.tvGpsTitle = tvGpsTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsportdetailmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsportdetailmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so layout params still come from the parent. addView
    // afterwards attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gpsportdetailmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsportdetailmapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.go_timer;
      XUIAlphaImageButton goTimer = rootView.findViewById(id);
      if (goTimer == null) {
        break missingId;
      }

      id = R.id.gps_sign_level;
      GPSSignLevelView gpsSignLevel = rootView.findViewById(id);
      if (gpsSignLevel == null) {
        break missingId;
      }

      id = R.id.location;
      XUIAlphaImageButton location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // Each id is looked up separately from the root, so map and map_layout are checked
      // independently and either may be the one reported missing.
      id = R.id.map;
      XUIAlphaImageButton map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_layout;
      MapLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_gps_title;
      TextView tvGpsTitle = rootView.findViewById(id);
      if (tvGpsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every required child exists, and only the root
      // cast below can still fail.
      id = R.id.view;
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a wrong root type is detected only after
      // all nine children have been found.
      return new FragmentGpsportdetailmapBinding((RelativeLayout) rootView, goTimer, gpsSignLevel,
          location, map, mapLayout, rlTitle, tvGpsTitle, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
