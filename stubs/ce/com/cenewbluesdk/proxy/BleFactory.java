// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy;

import android.app.ActivityThread;
import android.content.Context;

/** Holds the one CEDevK6Proxy of the process's application. */
public class BleFactory {
    private static BleFactory instance;
    private final Context app;
    private final CEDevK6Proxy proxy;

    private BleFactory(Context app) {
        this.app = app;
        proxy = new CEDevK6Proxy(app);
    }

    public static synchronized BleFactory getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.app != app) instance = new BleFactory(app);
        return instance;
    }

    public static BleFactory getInstance() {
        return getInstance(ActivityThread.currentApplication());
    }

    public CEDevK6Proxy getK6Proxy() {
        return proxy;
    }
}
