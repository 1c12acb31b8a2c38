package com.talsaro.v2.gps.map.gpsutils;

import android.util.Log;

/**
 * Log helper of the map module: lifecycle traces name the calling method, GPS and speed messages
 * have tags of their own.
 */
public class L {

    public static final String TAG_LIFE = "gps_life";
    public static final String TAG_GPS = "gps";
    public static final String TAG_SPEED = "gps_speed";

    /**
     * Logs the class and method that called it.
     */
    public static void life() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length > 1) {
            Log.d(TAG_LIFE, trace[1].getClassName() + "." + trace[1].getMethodName());
        }
    }

    public static void wGps(Object msg) {
        Log.w(TAG_GPS, String.valueOf(msg));
    }

    public static void wSpeed(Object msg) {
        Log.w(TAG_SPEED, String.valueOf(msg));
    }
}
