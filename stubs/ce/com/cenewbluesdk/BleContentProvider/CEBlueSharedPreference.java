// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.BleContentProvider;

import android.app.ActivityThread;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The SDK's settings as static getters and setters, kept by CEBleContentProvider so every process
 * sees the same values. Numbers are stored as text; an unset or unreadable number gives its
 * default.
 */
public class CEBlueSharedPreference {
    private static final String BASE = "content://" + CEBleContentProvider.AUTHORITY + "/";
    private static Context appContext;
    private static CEBlueSharedPreference instance;

    public static synchronized CEBlueSharedPreference getInstance(Context context) {
        if (appContext == null && context != null) appContext = context.getApplicationContext();
        if (instance == null) instance = new CEBlueSharedPreference();
        return instance;
    }

    private static Context context() {
        Context app = ActivityThread.currentApplication();
        return app != null ? app : appContext;
    }

    public static String get(String key) {
        try {
            String v = context().getContentResolver().getType(Uri.parse(BASE + key));
            return v == null ? "" : v;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static void put(String key, String value) {
        ContentValues cv = new ContentValues();
        cv.put(key, value == null ? "" : value);
        try {
            context().getContentResolver().update(Uri.parse(BASE + key), cv, null, null);
        } catch (RuntimeException e) {
            ce.com.cenewbluesdk.uitl.Lg.e("setting " + key + " not stored: " + e);
        }
    }

    private static int getInt(String key, int def) {
        String v = get(key);
        try {
            return TextUtils.isEmpty(v) ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void setAppFrontState(String state) { put("KEY_APP_FRONT", state); }

    public static String getDevAddress() { return get("KEY_DEV_ADDRESS"); }
    public static void setDevAddress(String v) { put("KEY_DEV_ADDRESS", v); }
    public static String getDeviceName() { return get("KEY_DEVICE_NAME"); }
    public static void setDeviceName(String v) { put("KEY_DEVICE_NAME", v); }
    public static String getDeviceId() { return get("KEY_DEVICE_ID"); }
    public static void setDeviceId(String v) { put("KEY_DEVICE_ID", v); }
    public static String getCustomerId() { return get("KEY_CUSTOMER_ID"); }
    public static void setCustomerId(String v) { put("KEY_CUSTOMER_ID", v); }
    public static String getUserId() { return get("KEY_USER_ID"); }
    public static void setUserId(String v) { put("KEY_USER_ID", v); }
    public static String getSoftwareVersion() { return get("KEY_SOFTWARE_VERSION"); }
    public static void setSoftwareVersion(String v) { put("KEY_SOFTWARE_VERSION", v); }
    public static String getKEY_DEVICEBATTERY() { return get("KEY_DEVICEBATTERY"); }
    public static void setKEY_DEVICEBATTERY(String v) { put("KEY_DEVICEBATTERY", v); }
    /** Same key as the app's UriBleSharedPreference. */
    public static String getMusicPackageName() { return get("KEY_MUSIC_PACKAGE"); }
    public static void setMusicPackageName(String v) { put("KEY_MUSIC_PACKAGE", v); }
    public static void setA2dpMac(String v) { put("KEY_A2DP_MAC", v); }
    public static String getA2dpMac() { return get("KEY_A2DP_MAC"); }
    public static void setAppTimeDisplay(String v) { put("KEY_APP_TIME_DISPLAY", v); }
    public static int getAppTimeDisplay() { return getInt("KEY_APP_TIME_DISPLAY", 0); }
    public static void setAppDateDisplay(String v) { put("KEY_APP_DATE_DISPLAY", v); }
    public static int getAppDateDisplay() { return getInt("KEY_APP_DATE_DISPLAY", 0); }
    /** 0 none, 1 connected, 2 connecting. */
    public static int getkey_connect_states() { return getInt("KEY_CONNECT_STATES", 0); }
    public static void set_key_connect_states(String v) { put("KEY_CONNECT_STATES", v); }
    /** 1 once the watch has finished pairing with this app. */
    public static int getAppPairFinish() { return getInt("KEY_APP_PAIR_FINISH", 0); }
    public static void setAppPairFinish(String v) { put("KEY_APP_PAIR_FINISH", v); }
    /** 1 (the default) forwards incoming calls to the watch. */
    public static int getAppDevicePushPhone() { return getInt("KEY_PUSH_PHONE", 1); }
    public static void setAppDevicePushPhone(String v) { put("KEY_PUSH_PHONE", v); }
    public static int getScreenWidth() { return getInt("KEY_SCREEN_WIDTH", 0); }
    public static void setScreenWidth(String v) { put("KEY_SCREEN_WIDTH", v); }
    public static int getScreenHigh() { return getInt("KEY_SCREEN_HIGH", 0); }
    public static void setScreenHigh(String v) { put("KEY_SCREEN_HIGH", v); }
    public static int getScreenRGB() { return getInt("KEY_SCREEN_RGB", 0); }
    public static void setScreenRGB(String v) { put("KEY_SCREEN_RGB", v); }
    public static int getTargetStep() { return getInt("KEY_TARGET_STEP", 10000); }
    public static void setTargetStep(String v) { put("KEY_TARGET_STEP", v); }
    /** Metres. */
    public static int getTargetDistance() { return getInt("KEY_TARGET_DISTANCE", 5000); }
    public static void setTargetDistance(String v) { put("KEY_TARGET_DISTANCE", v); }
    public static int getTargetCalorie() { return getInt("KEY_TARGET_CALORIE", 1200); }
    public static void setTargetCalorie(String v) { put("KEY_TARGET_CALORIE", v); }
    /** Seconds. */
    public static int getTargetSleep() { return getInt("KEY_TARGET_SLEEP", 28800); }
    public static void setTargetSleep(String v) { put("KEY_TARGET_SLEEP", v); }
    /** Seconds. */
    public static int getTargetDuration() { return getInt("KEY_TARGET_DURATION", 10800); }
    public static void setTargetDuration(String v) { put("KEY_TARGET_DURATION", v); }
}
