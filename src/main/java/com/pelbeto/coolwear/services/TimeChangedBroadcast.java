/*
 * Holds a context, and register subscribes this receiver through it to the clock-set, date and
 * time-zone actions. Each matching broadcast reads the current time into a sync packet, sets the
 * stored display formats on it and hands it to the Bluetooth helper's sender. All of this is
 * skipped while the link is down.
 */
package com.pelbeto.coolwear.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

import com.pelbeto.commonlib.utils.log.Logger;

/**
 * Registered by BlueToothService: when the phone's clock, date or time zone is changed, the new
 * time goes to a connected watch with the app's time and date formats.
 */
public class TimeChangedBroadcast extends BroadcastReceiver {

    public Context context;

    public TimeChangedBroadcast(Context context) {
        this.context = context;
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // Registered at run time, so broadcasts arrive only while the given context is alive.
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.e("TimeChangedBroadcast", "" + intent.getAction());
        // Without a live connection the change is dropped, not queued for later.
        if (!BluetoothHelper.getInstance().isConnectOk()) {
            return;
        }
        K6_CESyncTime syncTime = K6_CESyncTime.getCurrentTime();
        syncTime.setFormat(CEBlueSharedPreference.getAppTimeDisplay());
        syncTime.setMdFormat(CEBlueSharedPreference.getAppDateDisplay());
        BluetoothHelper.getInstance().getSendBlueData().sendDateTimeFormat(syncTime);
    }
}
