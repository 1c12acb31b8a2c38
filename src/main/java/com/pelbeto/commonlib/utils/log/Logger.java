/*
 * Forwards debug, info, warning and error messages to the Android log, and uses the default tag
 * when only a message is given.
 */
package com.pelbeto.commonlib.utils.log;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log; the one-argument forms log under the app's common tag.
 */
public class Logger {

    public static final String TAG = "Coolwear-TAG";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
