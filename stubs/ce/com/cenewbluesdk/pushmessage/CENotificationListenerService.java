// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.pushmessage;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.MusicControl;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothPersistent;

/**
 * Runs in the watch connection's process and forwards the notifications of the apps switched on
 * for push (BluetoothPersistent) to the watch as notices; the chosen music player's notifications
 * give MusicControl.MusicName instead.
 */
public class CENotificationListenerService extends NotificationListenerService {
    static volatile boolean connected;

    @Override
    public void onListenerConnected() {
        connected = true;
    }

    @Override
    public void onListenerDisconnected() {
        connected = false;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        forward(sbn);
    }

    /** Returns whether the notification went to the watch. */
    boolean forward(StatusBarNotification sbn) {
        Bundle extras = sbn.getNotification().extras;
        String title = extras == null ? null : String.valueOf(extras.getCharSequence(Notification.EXTRA_TITLE, ""));
        String text = extras == null ? null : String.valueOf(extras.getCharSequence(Notification.EXTRA_TEXT, ""));
        if (sbn.getPackageName().equals(CEBlueSharedPreference.getMusicPackageName())) {
            if (!TextUtils.isEmpty(title)) MusicControl.MusicName = title;
            return false;
        }
        if (sbn.isOngoing() || !BluetoothPersistent.getPushApps().contains(sbn.getPackageName())) return false;
        CEDevK6Proxy proxy = BleFactory.getInstance(this).getK6Proxy();
        if (!proxy.isConnectOK() || (TextUtils.isEmpty(title) && TextUtils.isEmpty(text))) return false;
        K6_MessageNoticeStruct notice = new K6_MessageNoticeStruct((int) (sbn.getPostTime() / 1000), K6_MessageNoticeStruct.TYPE_APP);
        notice.setSendContext(title, (byte) 0, text);
        proxy.getSendHelper().sendMessageNotice(notice);
        return true;
    }
}
