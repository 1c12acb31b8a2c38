package com.pelbeto.coolwear.utils.notification_helper;

import android.content.Context;
import android.content.Intent;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportActivity;

/**
 * The tap on GpsSportService's notification, found among the declared receivers by
 * GpsSportActivity.getReceiver: brings the running sport screen back to the front.
 */
public class NotificationClickBroadcast extends BaseClickBroadcast {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Without an open sport screen there is nothing to return to.
        if (!ActivityManager.isExist(GpsSportActivity.class.getName())) {
            return;
        }
        Intent open = new Intent(context, GpsSportActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(open);
    }
}
