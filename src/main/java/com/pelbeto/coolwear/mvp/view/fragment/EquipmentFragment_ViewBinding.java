/*
 * Wires sixteen clickable views of the equipment screen to one click handler on the fragment and
 * later removes that wiring. The constructor looks up each view by id under the given root and
 * keeps a reference to it. It then attaches a debouncing listener that passes the clicked view to
 * target.onClick. unbind must run once, after binding, to drop the target and every listener; a
 * second call throws.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class EquipmentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives every click; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  public EquipmentFragment target;

  /**
   * Each view field holds a bound view only so unbind can detach its listener; this class reads
   * them nowhere else.
   */
  public View viewIvScan;

  public View viewBtAdd;

  public View viewRlMyDial;

  public View viewDialCenter;

  public View viewAppNotice;

  public View viewMivMoreFunction;

  public View viewPhoneCall;

  public View viewMusicControl;

  public View viewWatchScreen;

  public View viewMenstrualCycle;

  public View viewMivContacts;

  public View viewMivQrCode;

  public View viewDeviceUpdate;

  public View viewIvSwitch;

  public View viewTvUnbind;

  public View viewShiMiGame;

  @UiThread
  public EquipmentFragment_ViewBinding(final EquipmentFragment target, View source) {
    this.target = target;

    View view;
    // One local variable is reused for every lookup; each view is copied into its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    viewIvScan = view;
    // The debouncing base class ignores further clicks until the main thread has run a reset
    // posted after the first one, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every view calls the same target method, which receives the clicked view so it can tell
        // which one fired.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onClick'");
    viewBtAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myDial, "method 'onClick'");
    viewRlMyDial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial_center, "method 'onClick'");
    viewDialCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_notice, "method 'onClick'");
    viewAppNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_moreFunction, "method 'onClick'");
    viewMivMoreFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_call, "method 'onClick'");
    viewPhoneCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_control, "method 'onClick'");
    viewMusicControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_screen, "method 'onClick'");
    viewWatchScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menstrualCycle, "method 'onClick'");
    viewMenstrualCycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_contacts, "method 'onClick'");
    viewMivContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_qrCode, "method 'onClick'");
    viewMivQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_update, "method 'onClick'");
    viewDeviceUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "method 'onClick'");
    viewIvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind, "method 'onClick'");
    viewTvUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shiMiGame, "method 'onClick'");
    viewShiMiGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails with a clear message instead of dereferencing the view fields that were
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call even if a step below throws.
    target = null;

    // Removing each listener breaks the link from the view, which may outlive this binding, back
    // to the fragment held by the anonymous listener; nulling the field then releases the view
    // itself.
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewBtAdd.setOnClickListener(null);
    viewBtAdd = null;
    viewRlMyDial.setOnClickListener(null);
    viewRlMyDial = null;
    viewDialCenter.setOnClickListener(null);
    viewDialCenter = null;
    viewAppNotice.setOnClickListener(null);
    viewAppNotice = null;
    viewMivMoreFunction.setOnClickListener(null);
    viewMivMoreFunction = null;
    viewPhoneCall.setOnClickListener(null);
    viewPhoneCall = null;
    viewMusicControl.setOnClickListener(null);
    viewMusicControl = null;
    viewWatchScreen.setOnClickListener(null);
    viewWatchScreen = null;
    viewMenstrualCycle.setOnClickListener(null);
    viewMenstrualCycle = null;
    viewMivContacts.setOnClickListener(null);
    viewMivContacts = null;
    viewMivQrCode.setOnClickListener(null);
    viewMivQrCode = null;
    viewDeviceUpdate.setOnClickListener(null);
    viewDeviceUpdate = null;
    viewIvSwitch.setOnClickListener(null);
    viewIvSwitch = null;
    viewTvUnbind.setOnClickListener(null);
    viewTvUnbind = null;
    viewShiMiGame.setOnClickListener(null);
    viewShiMiGame = null;
  }
}
