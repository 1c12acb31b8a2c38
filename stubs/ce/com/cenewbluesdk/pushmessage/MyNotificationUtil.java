// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.pushmessage;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;

/** Keeps the notification listener bound while the user allows it. */
public class MyNotificationUtil {

    /**
     * Whether the user allows the listener; if allowed but not bound (e.g. after the process was
     * killed), asks the system to bind it again.
     */
    public static boolean isServiceRunning(Context context) {
        ComponentName cn = new ComponentName(context, CENotificationListenerService.class);
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        boolean allowed = enabled != null && (enabled.contains(cn.flattenToString()) || enabled.contains(cn.flattenToShortString()));
        if (allowed && !CENotificationListenerService.connected) {
            NotificationListenerService.requestRebind(cn);
        }
        return allowed;
    }
}
