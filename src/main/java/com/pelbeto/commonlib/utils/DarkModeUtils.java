/*
 * Stores the chosen AppCompat night mode under one preference key and applies it process-wide
 * through AppCompatDelegate. Each apply method sets the delegate mode first and then saves it, and
 * init reads the saved value back, so calling init at startup restores the last choice. isDarkMode
 * turns the saved choice into a yes/no answer. setPageToGrey is a separate helper that renders a
 * whole activity in greyscale.
 */
package com.pelbeto.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

public class DarkModeUtils {
    private static final String NIGHT_MODE_STATE_SP = "night_mode_state_sp";

    public static void init() {
        AppCompatDelegate.setDefaultNightMode(getNightModel());
    }

    public static void applyDayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setNightModel(AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static void applyNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        setNightModel(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static void applySystemMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        setNightModel(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public static void setNightModel(int model) {
        SPNeverUtils.putInt(NIGHT_MODE_STATE_SP, model);
    }

    public static int getNightModel() {
        // With nothing saved yet, the default is follow-system, so a fresh install tracks the
        // device setting.
        return SPNeverUtils.getInt(NIGHT_MODE_STATE_SP, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * 判断当前是否是夜间模式
     */
    public static boolean isDarkMode(Context context) {
        // Only follow-system asks the device configuration; a saved MODE_NIGHT_NO, or any other
        // value besides YES, gives false.
        int i = getNightModel();
        if(i == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            return ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        else if(i == AppCompatDelegate.MODE_NIGHT_YES)
            return true;
        else return false;
    }

    /**
     * 设置页面置灰
     */
    public static void setPageToGrey(Activity activity){
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 maps every colour to its grey luminance.
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        View decorView = activity.getWindow().getDecorView();
        // A hardware layer draws the whole decor view tree through this paint, so the grey filter
        // covers every child view.
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
