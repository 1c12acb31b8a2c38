/*
 * Holds typed references to the views of the fragment_gpsportdetailtimer layout so callers don't
 * repeat lookups. Either inflate overload creates the layout and hands the new view to bind. bind
 * can also be called directly on a view that was already inflated. It finds each required child by
 * id and passes them all to the constructor. Every field is final and set once, and getRoot
 * returns the outer FrameLayout that was inflated or bound.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.GPSSignLevelView;
import com.pelbeto.commonlib.widget.RoundProgressBtn;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GpsSportTestInterfaceView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;

public final class FragmentGpsportdetailtimerBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. It is not the rootView field below,
   * which is an inner LinearLayout found by the root_view id.
   */
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final GPSSignLevelView gpsSignLevel;

  @NonNull
  public final GpsSportTestInterfaceView gpsSportTopView;

  @NonNull
  public final LinearLayout llShowLongpressTip;

  @NonNull
  public final RoundProgressBtn locked;

  @NonNull
  public final XUIAlphaImageButton map;

  @NonNull
  public final XUIAlphaImageButton pause;

  @NonNull
  public final XUIAlphaImageButton restart;

  @NonNull
  public final LinearLayout rootBg;

  /**
   * Inner LinearLayout looked up by the root_view id, not the layout's outermost view. bind fills
   * it from its local variable named rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View setting;

  @NonNull
  public final RoundProgressBtn stop;

  @NonNull
  public final TextView tvGpsTitle;

  @NonNull
  public final TextView tvLongpressTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XUIAlphaImageButton unlocked;

  @NonNull
  public final ImageView view;

  @NonNull
  public final View viewCenter;

  public FragmentGpsportdetailtimerBinding(@NonNull FrameLayout rootView_,
      @NonNull GPSSignLevelView gpsSignLevel, @NonNull GpsSportTestInterfaceView gpsSportTopView,
      @NonNull LinearLayout llShowLongpressTip, @NonNull RoundProgressBtn locked,
      @NonNull XUIAlphaImageButton map, @NonNull XUIAlphaImageButton pause,
      @NonNull XUIAlphaImageButton restart, @NonNull LinearLayout rootBg,
      @NonNull LinearLayout rootView, @NonNull View setting, @NonNull RoundProgressBtn stop,
      @NonNull TextView tvGpsTitle, @NonNull TextView tvLongpressTip, @NonNull TextView tvTitle,
      @NonNull XUIAlphaImageButton unlocked, @NonNull ImageView view, @NonNull View viewCenter) {
    this.rootView_ = rootView_;
    this.gpsSignLevel = gpsSignLevel;
    this.gpsSportTopView = gpsSportTopView;
    this.llShowLongpressTip = llShowLongpressTip;
    this.locked = locked;
    this.map = map;
    this.pause = pause;
    this.restart = restart;
    this.rootBg = rootBg;
    this.rootView = rootView;
    this.setting = setting;
    this.stop = stop;
    this.tvGpsTitle = tvGpsTitle;
    this.tvLongpressTip = tvLongpressTip;
    this.tvTitle = tvTitle;
    this.unlocked = unlocked;
    this.view = view;
    this.viewCenter = viewCenter;
  }

  /**
   * Returns the view that inflate created or that bind received, so a caller can place it in the
   * hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGpsportdetailtimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsportdetailtimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the call returns the
    // layout's own root rather than the parent. The parent only supplies layout params here, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_gpsportdetailtimer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsportdetailtimerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. For
      // example, if map is absent, id holds R.id.map and none of the lookups after it run.
      id = R.id.gps_sign_level;
      GPSSignLevelView gpsSignLevel = rootView.findViewById(R.id.gps_sign_level);
      if (gpsSignLevel == null) {
        break missingId;
      }

      id = R.id.gps_sport_top_view;
      GpsSportTestInterfaceView gpsSportTopView = rootView.findViewById(R.id.gps_sport_top_view);
      if (gpsSportTopView == null) {
        break missingId;
      }

      id = R.id.ll_show_longpress_tip;
      LinearLayout llShowLongpressTip = rootView.findViewById(R.id.ll_show_longpress_tip);
      if (llShowLongpressTip == null) {
        break missingId;
      }

      id = R.id.locked;
      RoundProgressBtn locked = rootView.findViewById(R.id.locked);
      if (locked == null) {
        break missingId;
      }

      id = R.id.map;
      XUIAlphaImageButton map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.pause;
      XUIAlphaImageButton pause = rootView.findViewById(R.id.pause);
      if (pause == null) {
        break missingId;
      }

      id = R.id.restart;
      XUIAlphaImageButton restart = rootView.findViewById(R.id.restart);
      if (restart == null) {
        break missingId;
      }

      id = R.id.root_bg;
      LinearLayout rootBg = rootView.findViewById(R.id.root_bg);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local holds the inner root_view child, while the parameter rootView is the whole view
      // being bound.
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.setting;
      View setting = rootView.findViewById(R.id.setting);
      if (setting == null) {
        break missingId;
      }

      id = R.id.stop;
      RoundProgressBtn stop = rootView.findViewById(R.id.stop);
      if (stop == null) {
        break missingId;
      }

      id = R.id.tv_gps_title;
      TextView tvGpsTitle = rootView.findViewById(R.id.tv_gps_title);
      if (tvGpsTitle == null) {
        break missingId;
      }

      id = R.id.tv_longpress_tip;
      TextView tvLongpressTip = rootView.findViewById(R.id.tv_longpress_tip);
      if (tvLongpressTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unlocked;
      XUIAlphaImageButton unlocked = rootView.findViewById(R.id.unlocked);
      if (unlocked == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast assumes the bound view is a FrameLayout. Any other type throws ClassCastException
      // here instead of returning a binding.
      return new FragmentGpsportdetailtimerBinding((FrameLayout) rootView, gpsSignLevel,
          gpsSportTopView, llShowLongpressTip, locked, map, pause, restart, rootBg, rootView_,
          setting, stop, tvGpsTitle, tvLongpressTip, tvTitle, unlocked, view, viewCenter);
    }
    // Reached only by a break. It turns the saved id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
