/*
 * Shows toast messages from the application context with a throttle, and offers unthrottled toasts
 * for a given context. Shared static fields hold the last show time for the throttle. Class
 * loading needs BaseApplication to be available, because the static initializer builds a
 * custom-layout toast on API levels below 30.
 */
package com.pelbeto.commonlib.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.pelbeto.commonlib.BaseApplication;
import com.pelbeto.commonlib.R;

public class ToastUtil {
    public static Toast sToast;
    public static long sLastTime;
    public static String sLastString;
    public static long curTime;

    static {
        sToast = makeToast();
    }

    public static Toast makeToast() {
        // On Android 11 (API 30) and above this returns null, so sToast is null there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Toast toast = new Toast(BaseApplication.getInstance());
            toast.setDuration(Toast.LENGTH_SHORT);
            // Centered, then moved 200 pixels down from the center.
            toast.setGravity( Gravity.CENTER,0,200);
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance());
            View view = inflater.inflate(R.layout.view_toast, null);
            toast.setView(view);
            return toast;
        } else {
            return null;
        }

    }

    public static void show(int msgResId) {
        show(WordUtil.getString(msgResId));
    }

    public static void show(String msg) {
        // Null or empty text returns before the throttle, so it does not reset the timer.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        curTime = System.currentTimeMillis();
        //4.5 秒内只显示一次，避免提示叠加。
        if (curTime - sLastTime > 4500) {
            sLastTime = curTime;
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These overloads skip both the empty check and the throttle.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
