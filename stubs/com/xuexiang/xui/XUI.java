// Stand-in for the XUI UI library's entry point (com.xuexiang.xui.XUI), not served by any registry.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/** Keeps the application context that XUI's helpers read. */
public final class XUI {

    private static Application sContext;
    private static boolean sDebug;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static void debug(boolean debug) {
        sDebug = debug;
    }
}
