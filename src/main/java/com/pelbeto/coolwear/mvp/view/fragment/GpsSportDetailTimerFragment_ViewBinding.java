/*
 * Connects the GPS sport timer screen's view to its fragment. Each required view is found by id
 * and the typed ones are stored in the fragment's fields. Seven views get a debouncing listener
 * that passes the tapped view to the fragment's onClick, which tells them apart by id. The
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears the
 * fragment's fields, removes the listeners and drops the target, and it must follow construction
 * and run once.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.GPSSignLevelView;
import com.pelbeto.commonlib.widget.RoundProgressBtn;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GpsSportTestInterfaceView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;

/**
 * ButterKnife's binding of GpsSportDetailTimerFragment: its views, and the seven buttons routed to
 * onClick. A view missing from the layout makes construction throw.
 */
public class GpsSportDetailTimerFragment_ViewBinding implements Unbinder {
  public GpsSportDetailTimerFragment target;

  /**
   * The setting view has no field on the fragment, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  public View settingView;

  public View mapView;

  public View pauseView;

  public View stopView;

  public View restartView;

  public View unlockedView;

  public View lockedView;

  @UiThread
  public GpsSportDetailTimerFragment_ViewBinding(final GpsSportDetailTimerFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.map, "field 'btnMap' and method 'onClick'");
    // castView checks the found view against the field's type and throws when the layout holds a
    // different widget.
    target.btnMap = Utils.castView(view, R.id.map, "field 'btnMap'", XUIAlphaImageButton.class);
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause, "field 'btnPause' and method 'onClick'");
    target.btnPause = Utils.castView(view, R.id.pause, "field 'btnPause'", XUIAlphaImageButton.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop, "field 'btnStop' and method 'onClick'");
    // Unlike the image buttons, stop and locked are RoundProgressBtn views, and a layout that
    // swaps these types fails here.
    target.btnStop = Utils.castView(view, R.id.stop, "field 'btnStop'", RoundProgressBtn.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.restart, "field 'btnRestart' and method 'onClick'");
    target.btnRestart = Utils.castView(view, R.id.restart, "field 'btnRestart'", XUIAlphaImageButton.class);
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.unlocked, "field 'btnUnlocked' and method 'onClick'");
    target.btnUnlocked = Utils.castView(view, R.id.unlocked, "field 'btnUnlocked'", XUIAlphaImageButton.class);
    unlockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.locked, "field 'btnLocked' and method 'onClick'");
    target.btnLocked = Utils.castView(view, R.id.locked, "field 'btnLocked'", RoundProgressBtn.class);
    lockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The views from here on have no click handler, so they are only looked up and typed.
    target.tvLongpressTip = Utils.findRequiredViewAsType(source, R.id.tv_longpress_tip, "field 'tvLongpressTip'", TextView.class);
    target.llShowLongpressTip = Utils.findRequiredViewAsType(source, R.id.ll_show_longpress_tip, "field 'llShowLongpressTip'", LinearLayout.class);
    target.gpsSignLevel = Utils.findRequiredViewAsType(source, R.id.gps_sign_level, "field 'gpsSignLevel'", GPSSignLevelView.class);
    // The fragment field named view is an ImageView and is separate from the local variable view
    // used above.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ImageView.class);
    target.gpsSportTopView = Utils.findRequiredViewAsType(source, R.id.gps_sport_top_view, "field 'gpsSportTopView'", GpsSportTestInterfaceView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewCenter = Utils.findRequiredViewAsType(source, R.id.view_center, "field 'viewCenter'", View.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.rootBg = Utils.findRequiredViewAsType(source, R.id.root_bg, "field 'rootBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsSportDetailTimerFragment target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to its views so they are not held after the binding ends.
    target.btnMap = null;
    target.btnRestart = null;
    target.btnPause = null;
    target.btnStop = null;
    target.btnLocked = null;
    target.btnUnlocked = null;
    target.tvLongpressTip = null;
    target.llShowLongpressTip = null;
    target.gpsSignLevel = null;
    target.view = null;
    target.gpsSportTopView = null;
    target.tvTitle = null;
    target.viewCenter = null;
    target.root_view = null;
    target.rootBg = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners hold the
    // fragment, so leaving them on the views would keep it reachable from those views.
    settingView.setOnClickListener(null);
    settingView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    restartView.setOnClickListener(null);
    restartView = null;
    unlockedView.setOnClickListener(null);
    unlockedView = null;
    lockedView.setOnClickListener(null);
    lockedView = null;
  }
}
