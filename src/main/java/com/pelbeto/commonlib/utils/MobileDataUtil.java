package com.pelbeto.commonlib.utils;

import android.content.Context;

/**
 * Phone data reported to the server with login and registration.
 */
public class MobileDataUtil {

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
