/*
 * Reads and writes the name of a music package through a ContentProvider under CONTENT_BASE_URL,
 * so processes other than the app's own can share it. The getter returns the string that getType
 * gives for the key's Uri, and the setter sends the value through update. Failures only print a
 * stack trace.
 */
package com.pelbeto.coolwear.utils;

import android.content.ContentValues;
import android.net.Uri;

import com.pelbeto.coolwear.MyApplication;

public class UriBleSharedPreference {
    public static String CONTENT_BASE_URL = "content://com.kewo.pelbeto/";
    //通过URI多进程分享数据
    public static final String KEY_MUSIC_PACKAGE ="KEY_MUSIC_PACKAGE";

    public static String getMusicPackageName(){
        try{
            Uri uri = Uri.parse(CONTENT_BASE_URL + KEY_MUSIC_PACKAGE);
            // The value comes back through getType rather than a query and is returned as is, so a
            // null there is returned as null.
            String value = MyApplication.getInstance().getContentResolver().getType(uri);
            return value;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only after an exception.
        return "";
    }

    public static void setMusicPackageName(String value){
        try{
            Uri uri = Uri.parse(CONTENT_BASE_URL + KEY_MUSIC_PACKAGE);
            ContentValues cv = new ContentValues();
            // Stored under the same key that names the Uri.
            cv.put(KEY_MUSIC_PACKAGE,value);
            MyApplication.getInstance().getContentResolver().update(uri,cv,null,null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
