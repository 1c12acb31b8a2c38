/*
 * Checks runtime permissions against the application context held by BaseApplication.
 */
package com.pelbeto.commonlib.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.pelbeto.commonlib.BaseApplication;

public class HasPermissionUtils {

    /**
     * True only when every permission is granted to the app.
     */
    public static boolean getHasPermission(String[] permissions) {
        // An empty array never enters the loop and gives true; the first refused permission ends
        // the check.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
