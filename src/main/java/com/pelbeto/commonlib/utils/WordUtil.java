/*
 * Caches the application's Resources when the class loads and looks up strings by ID, so
 * BaseApplication must exist first.
 */
package com.pelbeto.commonlib.utils;

import android.content.res.Resources;

import com.pelbeto.commonlib.BaseApplication;

public class WordUtil {
    public static Resources sResources;
    static {
        sResources = BaseApplication.getInstance().getResources();
    }

    public static String getString(int id) {
        return sResources.getString(id);
    }

}
