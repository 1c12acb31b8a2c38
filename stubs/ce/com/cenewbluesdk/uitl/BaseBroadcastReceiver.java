// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.uitl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** A receiver that names its own filter, registered and unregistered at run time. */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    public abstract IntentFilter createIntentFilter();

    public void register(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, createIntentFilter(), Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this, createIntentFilter());
        }
    }

    public void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            Lg.e("not registered: " + getClass().getName());
        }
    }
}
