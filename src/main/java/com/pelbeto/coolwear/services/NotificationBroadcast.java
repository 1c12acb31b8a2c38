package com.pelbeto.coolwear.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelbeto.coolwear.bluetooth.K6BlueTools;

/**
 * The close button of BlueToothService's custom notification: asks the service to remove its
 * notification.
 */
public class NotificationBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        K6BlueTools.closeNotification();
    }
}
