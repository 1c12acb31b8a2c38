// Stand-in for XUI's resource helper (com.xuexiang.xui.utils.ResUtils), not served by any registry.
package com.xuexiang.xui.utils;

import android.content.res.Resources;

import com.xuexiang.xui.XUI;

/** Reads the resources of the context given to XUI.init. */
public final class ResUtils {

    private ResUtils() {
    }

    public static Resources getResources() {
        return XUI.getContext().getResources();
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }
}
