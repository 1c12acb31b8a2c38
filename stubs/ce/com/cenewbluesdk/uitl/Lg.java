// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.uitl;

import android.util.Log;

/** Debug log of the SDK, tag "CE_SDK" unless one is given. */
public class Lg {
    public static final String TAG = "CE_SDK";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static String getClassName(Object o) {
        return o == null ? TAG : o.getClass().getSimpleName();
    }
}
