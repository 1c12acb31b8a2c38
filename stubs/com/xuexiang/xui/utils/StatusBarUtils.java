// Stand-in for XUI's status-bar helper (com.xuexiang.xui.utils.StatusBarUtils), not served by any registry.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Light mode: dark icons for a light bar; dark mode: light icons for a dark bar. Translucent: the
 * content is laid out under a transparent status bar.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void translucent(Activity activity) {
        translucent(activity, Color.TRANSPARENT);
    }

    private static void translucent(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    public static void initStatusBarStyle(Activity activity, boolean isDark, int colorOn5x) {
        translucent(activity, colorOn5x);
        if (isDark) {
            setStatusBarDarkMode(activity);
        } else {
            setStatusBarLightMode(activity);
        }
    }

    public static void setStatusBarLightMode(Activity activity) {
        setLightIcons(activity, false);
    }

    public static void setStatusBarDarkMode(Activity activity) {
        setLightIcons(activity, true);
    }

    /**
     * Below Android 6.0 this stub leaves the icons as they are, while XUI's helper also tries
     * manufacturer-specific light-icon calls on some older systems.
     */
    private static void setLightIcons(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
