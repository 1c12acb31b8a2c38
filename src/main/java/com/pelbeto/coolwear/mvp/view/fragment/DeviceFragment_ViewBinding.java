/*
 * Binds the views of an inflated device layout into DeviceFragment's fields and sends clicks from
 * 23 views to the fragment's single onClick method. The constructor looks up each view by resource
 * id and casts it when the fragment keeps a field for it. For each clickable view it also stores
 * the view in one of this object's own fields and attaches a debouncing listener. unbind reverses
 * this: it nulls the fragment's fields and then detaches and drops every listener. It must be
 * called once per binding, because a second call finds target already null and throws.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.CustomItemView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

/**
 * DeviceFragment的ButterKnife
 */
public class DeviceFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bound views and the clicks; it is set to null in unbind, and that
     * null is how a repeated unbind is detected.
     */
    public DeviceFragment target;

    /**
     * The View fields below exist only so unbind can remove the click listeners later; one field
     * per clickable view, 23 in all, each matching one setOnClickListener call in the constructor.
     */
    public View viewAddWatch;
    public View viewRemoveDev;
    public View viewBackgroundPermission;
    public View viewPhoneCall;
    public View viewAppNotification;
    public View viewAlarmSetting;
    public View viewSettingLong;
    public View viewMarkRemind;
    public View viewMusicControl;
    public View viewDrinkRemind;
    public View viewMenstrualCycle;
    public View viewNotDisturb;
    public View viewLiftWristBright;
    public View viewAutomaticHeartMonitoring;
    public View viewContacts;
    public View viewDevUpdate;
    public View viewDial;
    public View viewWatchIcon;
    public View viewQrCode;
    public View viewRichScan;
    public View viewTakePhoto;
    public View viewTimeFormat;
    public View viewFindWatch;

    /**
     * Must run on the UI thread, and source must be the root view that contains every id looked up
     * below; each lookup is "required", so a layout lacking any of them fails here rather than
     * leaving a null field.
     */
    @UiThread
    public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
        this.target = target;

        // Views with no click handler are fetched and cast in one step, with nothing kept in this
        // object.
        target.ll_watchInfo = Utils.findRequiredViewAsType(source, R.id.ll_watchinfo, "field 'll_watchInfo'", LinearLayout.class);
        // One local is reused for every clickable view: it is found, optionally cast into the
        // fragment's field, saved in a field here, then given its listener.
        View view;
        // ButterKnife puts the description string into the exception message, so a missing id
        // reports which field and method needed it.
        view = Utils.findRequiredView(source, R.id.tv_addwatch, "field 'tv_addWatch' and method 'onClick'");
        target.tv_addWatch = Utils.castView(view, R.id.tv_addwatch, "field 'tv_addWatch'", TextView.class);
        // Saved separately from target.tv_addWatch because unbind nulls the fragment's field
        // before it detaches listeners, and then still needs this reference.
        viewAddWatch = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls the same onClick with the clicked view, so the
                // fragment has to tell the source apart from v itself.
                target.onClick(v);
            }
        });
        // Connection, battery and identity views are display-only and get no listener.
        target.iv_connect = Utils.findRequiredViewAsType(source, R.id.iv_connect, "field 'iv_connect'", ImageView.class);
        target.tv_connect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tv_connect'", TextView.class);
        target.battery_pb = Utils.findRequiredViewAsType(source, R.id.battery_pb, "field 'battery_pb'", ProgressBar.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
        target.tv_mac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tv_mac'", TextView.class);
        target.tv_devName = Utils.findRequiredViewAsType(source, R.id.tv_devName, "field 'tv_devName'", TextView.class);
        target.device_icon_bg = Utils.findRequiredViewAsType(source, R.id.device_icon_bg, "field 'device_icon_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_removeDev, "field 'btnRemoveDev' and method 'onClick'");
        // Cast to StateButton; the other clickable rows in this block are mostly CustomItemView.
        target.btnRemoveDev = Utils.castView(view, R.id.btn_removeDev, "field 'btnRemoveDev'", StateButton.class);
        viewRemoveDev = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The settings rows from here down follow the same find, cast, store, listen pattern, each
        // wired to the same onClick.
        view = Utils.findRequiredView(source, R.id.backgroundPermission, "field 'backgroundPermission' and method 'onClick'");
        target.backgroundPermission = Utils.castView(view, R.id.backgroundPermission, "field 'backgroundPermission'", CustomItemView.class);
        viewBackgroundPermission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.phoneCall, "field 'phoneCall' and method 'onClick'");
        target.phoneCall = Utils.castView(view, R.id.phoneCall, "field 'phoneCall'", CustomItemView.class);
        viewPhoneCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.appNotification, "field 'appNotification' and method 'onClick'");
        target.appNotification = Utils.castView(view, R.id.appNotification, "field 'appNotification'", CustomItemView.class);
        viewAppNotification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.alarmSetting, "field 'alarmSetting' and method 'onClick'");
        target.alarmSetting = Utils.castView(view, R.id.alarmSetting, "field 'alarmSetting'", CustomItemView.class);
        viewAlarmSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingLong, "field 'settingLong' and method 'onClick'");
        target.settingLong = Utils.castView(view, R.id.settingLong, "field 'settingLong'", CustomItemView.class);
        viewSettingLong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.markRemind, "field 'markRemind' and method 'onClick'");
        target.markRemind = Utils.castView(view, R.id.markRemind, "field 'markRemind'", CustomItemView.class);
        viewMarkRemind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.musicControl, "field 'musicControl' and method 'onClick'");
        target.musicControl = Utils.castView(view, R.id.musicControl, "field 'musicControl'", CustomItemView.class);
        viewMusicControl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.drinkRemind, "field 'drinkRemind' and method 'onClick'");
        target.drinkRemind = Utils.castView(view, R.id.drinkRemind, "field 'drinkRemind'", CustomItemView.class);
        viewDrinkRemind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.menstrualCycle, "field 'menstrualCycle' and method 'onClick'");
        target.menstrualCycle = Utils.castView(view, R.id.menstrualCycle, "field 'menstrualCycle'", CustomItemView.class);
        viewMenstrualCycle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.notDisturb, "field 'notDisturb' and method 'onClick'");
        target.notDisturb = Utils.castView(view, R.id.notDisturb, "field 'notDisturb'", CustomItemView.class);
        viewNotDisturb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.liftWristBright, "field 'liftWristBright' and method 'onClick'");
        target.liftWristBright = Utils.castView(view, R.id.liftWristBright, "field 'liftWristBright'", CustomItemView.class);
        viewLiftWristBright = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.automaticHeartMonitoring, "field 'automaticHeartMonitoring' and method 'onClick'");
        target.automaticHeartMonitoring = Utils.castView(view, R.id.automaticHeartMonitoring, "field 'automaticHeartMonitoring'", CustomItemView.class);
        viewAutomaticHeartMonitoring = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The RecyclerView gets no click listener here; any item clicks must be handled by its
        // adapter.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.civ_contacts, "field 'civ_contacts' and method 'onClick'");
        target.civ_contacts = Utils.castView(view, R.id.civ_contacts, "field 'civ_contacts'", CustomItemView.class);
        viewContacts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_devUpdate, "field 'civDevUpdate' and method 'onClick'");
        target.civDevUpdate = Utils.castView(view, R.id.civ_devUpdate, "field 'civDevUpdate'", CustomItemView.class);
        viewDevUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rlBgTop is looked up only as a field, with no click handling.
        target.rlBgTop = Utils.findRequiredViewAsType(source, R.id.rl_bg_top, "field 'rlBgTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_dial, "field 'iv_dial' and method 'onClick'");
        // This is an ImageView, not a CustomItemView, so the cast type differs even though the
        // click path is the same.
        target.iv_dial = Utils.castView(view, R.id.iv_dial, "field 'iv_dial'", ImageView.class);
        viewDial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_watchicon, "field 'rl_watchicon' and method 'onClick'");
        target.rl_watchicon = Utils.castView(view, R.id.rl_watchicon, "field 'rl_watchicon'", RelativeLayout.class);
        viewWatchIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_qrCode, "field 'mivQRCode' and method 'onClick'");
        target.mivQRCode = Utils.castView(view, R.id.miv_qrCode, "field 'mivQRCode'", CustomItemView.class);
        viewQrCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_richscan, "field 'iv_richscan' and method 'onClick'");
        target.iv_richscan = Utils.castView(view, R.id.iv_richscan, "field 'iv_richscan'", ImageView.class);
        viewRichScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No fragment field is bound for this view, so viewTakePhoto is the only reference to it
        // and the only way unbind can reach its listener.
        view = Utils.findRequiredView(source, R.id.civ_take_photo, "method 'onClick'");
        viewTakePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like the take-photo row, the time-format and find-watch rows exist only as click
        // sources.
        view = Utils.findRequiredView(source, R.id.civ_timeFormat, "method 'onClick'");
        viewTimeFormat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_findWatch, "method 'onClick'");
        viewFindWatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceFragment target = this.target;
        // A second call, or a call after a failed construction, stops here with
        // IllegalStateException instead of touching the null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that even if a later step throws, a retry is rejected rather than run
        // twice.
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be garbage-collected while the
        // fragment object itself lives on.
        target.ll_watchInfo = null;
        target.tv_addWatch = null;
        target.iv_connect = null;
        target.tv_connect = null;
        target.battery_pb = null;
        target.tv_progress = null;
        target.tv_mac = null;
        target.tv_devName = null;
        target.device_icon_bg = null;
        target.btnRemoveDev = null;
        target.backgroundPermission = null;
        target.phoneCall = null;
        target.appNotification = null;
        target.alarmSetting = null;
        target.settingLong = null;
        target.markRemind = null;
        target.musicControl = null;
        target.drinkRemind = null;
        target.menstrualCycle = null;
        target.notDisturb = null;
        target.liftWristBright = null;
        target.automaticHeartMonitoring = null;
        target.recyclerView = null;
        target.civ_contacts = null;
        target.civDevUpdate = null;
        target.rlBgTop = null;
        target.iv_dial = null;
        target.rl_watchicon = null;
        target.mivQRCode = null;
        target.iv_richscan = null;

        // The anonymous listeners capture target, so each one is detached from its view before the
        // view reference is dropped.
        viewAddWatch.setOnClickListener(null);
        viewAddWatch = null;
        viewRemoveDev.setOnClickListener(null);
        viewRemoveDev = null;
        viewBackgroundPermission.setOnClickListener(null);
        viewBackgroundPermission = null;
        viewPhoneCall.setOnClickListener(null);
        viewPhoneCall = null;
        viewAppNotification.setOnClickListener(null);
        viewAppNotification = null;
        viewAlarmSetting.setOnClickListener(null);
        viewAlarmSetting = null;
        viewSettingLong.setOnClickListener(null);
        viewSettingLong = null;
        viewMarkRemind.setOnClickListener(null);
        viewMarkRemind = null;
        viewMusicControl.setOnClickListener(null);
        viewMusicControl = null;
        viewDrinkRemind.setOnClickListener(null);
        viewDrinkRemind = null;
        viewMenstrualCycle.setOnClickListener(null);
        viewMenstrualCycle = null;
        viewNotDisturb.setOnClickListener(null);
        viewNotDisturb = null;
        viewLiftWristBright.setOnClickListener(null);
        viewLiftWristBright = null;
        viewAutomaticHeartMonitoring.setOnClickListener(null);
        viewAutomaticHeartMonitoring = null;
        viewContacts.setOnClickListener(null);
        viewContacts = null;
        viewDevUpdate.setOnClickListener(null);
        viewDevUpdate = null;
        viewDial.setOnClickListener(null);
        viewDial = null;
        viewWatchIcon.setOnClickListener(null);
        viewWatchIcon = null;
        viewQrCode.setOnClickListener(null);
        viewQrCode = null;
        viewRichScan.setOnClickListener(null);
        viewRichScan = null;
        // The last three views have no fragment field; these lines are the only cleanup they get.
        viewTakePhoto.setOnClickListener(null);
        viewTakePhoto = null;
        viewTimeFormat.setOnClickListener(null);
        viewTimeFormat = null;
        viewFindWatch.setOnClickListener(null);
        viewFindWatch = null;
    }
}
