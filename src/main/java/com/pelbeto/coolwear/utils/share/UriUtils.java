package com.pelbeto.coolwear.utils.share;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Turns a file path into a Uri that another app may read: a content Uri of the app's
 * FileProvider (authority "com.kewo.pelbeto.ydFileProvider") from Android 7 on, a file Uri before.
 */
public class UriUtils {

    public static final String AUTHORITY = "com.kewo.pelbeto.ydFileProvider";

    public static Uri getUriFromFile(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
