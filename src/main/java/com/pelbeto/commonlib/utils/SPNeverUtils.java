package com.pelbeto.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelbeto.commonlib.BaseApplication;


/**
 * Settings that survive a logout (theme, remembered login, tourist id, privacy consent). They live
 * in their own file, which SPUtils.removeAllData never touches.
 */
public class SPNeverUtils {

    public static final String FILE_NAME = "coolwear_sp_never";

    private static SharedPreferences getSp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    /**
     * Same encoding as SPUtils.saveObject; null removes the key.
     */
    public static void saveObject(String key, Object object) {
        SPUtils.saveObject(getSp(), key, object);
    }

    public static Object readObject(String key) {
        return SPUtils.readObject(getSp(), key);
    }
}
