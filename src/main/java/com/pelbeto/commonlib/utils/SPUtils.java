package com.pelbeto.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.pelbeto.commonlib.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The account's settings, kept in one SharedPreferences file. removeAllData (logout) wipes the
 * whole file; what must outlive a logout goes through SPNeverUtils instead.
 */
public class SPUtils {

    public static final String FILE_NAME = "coolwear_sp";

    static SharedPreferences getSp() {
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

    public static void putFloat(String key, float value) {
        getSp().edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key, float defValue) {
        return getSp().getFloat(key, defValue);
    }

    /**
     * Stores the value under the typed getter that matches its class; any other object is stored
     * as its toString().
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static void delete(String key) {
        getSp().edit().remove(key).apply();
    }

    public static void removeAllData() {
        getSp().edit().clear().apply();
    }

    /**
     * Java-serializes the object (it must be Serializable) into the preference as Base64 text.
     * Saving null removes the key, so readObject then returns null.
     */
    public static void saveObject(String key, Object object) {
        saveObject(getSp(), key, object);
    }

    /**
     * Returns null when nothing is stored or the stored bytes no longer deserialize.
     */
    public static Object readObject(String key) {
        return readObject(getSp(), key);
    }

    static void saveObject(SharedPreferences sp, String key, Object object) {
        if (object == null) {
            sp.edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            oos.close();
            sp.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Object readObject(SharedPreferences sp, String key) {
        String text = sp.getString(key, null);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
