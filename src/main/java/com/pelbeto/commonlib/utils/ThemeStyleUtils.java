/*
 * Maps the stored theme number, an int under the THEMESTYLE preference with default 0, to
 * drawable, color and style resource IDs, and applies theme colors to views. Each getter reads the
 * preference again, so a theme change takes effect on the next call without any cache. Themes 0
 * and 2 share the yellow/C25 resources in most mappings, but the top gradient, dialog background
 * and LinearLayout background give 2 its own dark resources. For an unknown stored value, the
 * switch-based getters return their initial default, while getTopThemeStyle and
 * getDialogThemeStyle return 0.
 */
package com.pelbeto.commonlib.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeto.commonlib.BaseApplication;
import com.pelbeto.commonlib.R;

public class ThemeStyleUtils {

    public static int getThemeValue() {
        return SPNeverUtils.getInt("THEMESTYLE", 0);
    }

    /**
     * 获取圆形背景
     */
    public static int getCircleThemeStyle() {
        // Initialized to the theme-0 value, so a stored number outside 0..3 falls through the
        // switch and still gets yellow.
        int result = R.drawable.bg_circle_yellow;
        switch (getThemeValue()) {
            case 1:
                result = R.drawable.bg_circle_green;
                break;
            case 0:
            case 2:
                result = R.drawable.bg_circle_yellow;
                break;
            case 3:
                result = R.drawable.bg_circle_blue;
                break;
        }
        return result;
    }

    /**
     * 颜色
     */
    public static int getSureThemeStyle() {
        int resId = R.color.C25;
        switch (getThemeValue()) {
            case 1:
                resId = R.color.C66;
                break;
            case 0:
            case 2:
                resId = R.color.C25;
                break;
            case 3:
                resId = R.color.C67;
                break;
        }
        return resId;
    }

    /**
     * 获取进度条样式
     */
    public static int getProgressStyle() {
        int resId = R.drawable.progressbar_bg_c25;
        switch (getThemeValue()) {
            case 1:
                resId = R.drawable.progressbar_bg_c66;
                break;
            case 0:
            case 2:
                resId = R.drawable.progressbar_bg_c25;
                break;
            case 3:
                resId = R.drawable.progressbar_bg_c67;
                break;

        }
        return resId;
    }


    /**
     * 获取渐变色样式
     */
    public static int getTopThemeStyle() {
        if (SPNeverUtils.getInt("THEMESTYLE", 0) == 0) {
            return R.drawable.bg_gradient_c65;
        } else if (SPNeverUtils.getInt("THEMESTYLE", 0) == 1) {
            return R.drawable.bg_gradient_c66;
        } else if (SPNeverUtils.getInt("THEMESTYLE", 0) == 2) {
            return R.drawable.bg_gradient_black2;
        } else if (SPNeverUtils.getInt("THEMESTYLE", 0) == 3) {
            return R.drawable.bg_gradient_c67;
        }
        // Returning 0 for an unknown theme means a caller passing this to setBackgroundResource
        // clears the background.
        return 0;
    }

    /**
     * 对话框背景
     */
    public static int getDialogThemeStyle() {
        // Stays 0 unless the theme is 0..3, the same fallback as getTopThemeStyle.
        int result = 0;
        if (SPNeverUtils.getInt("THEMESTYLE", 0) == 0) {
            result = R.drawable.shap_custom_c25_dialog;
        } else if (SPNeverUtils.getInt("THEMESTYLE", 0) == 1) {
            result = R.drawable.shap_custom_c66_dialog;
        } else if (SPNeverUtils.getInt("THEMESTYLE", 0) == 2) {
            result = R.drawable.shap_custom_dark_dialog;
        } else if (SPNeverUtils.getInt("THEMESTYLE", 0) == 3) {
            result = R.drawable.shap_custom_c67_dialog;
        }
        return result;
    }

    /**
     * 当前主题对应的 ThemeOverlay
     */
    public static int getThemeOverlay() {
        int result = R.style.AppThemeOverlay_Light;
        switch (getThemeValue()) {
            case 1:
                result = R.style.AppThemeOverlay_c66;
                break;
            case 0:
            case 2:
                result = R.style.AppThemeOverlay_Light;
                break;
            case 3:
                result = R.style.AppThemeOverlay_c67;
                break;
        }
        return result;
    }

    /**
     * 带透明度的颜色
     */
    public static int getSureAlphaThemeStyle() {
        int resId = R.color.C78;
        switch (getThemeValue()) {
            case 1:
                resId = R.color.C79;
                break;
            case 0:
            case 2:
                resId = R.color.C78;
                break;
            case 3:
                resId = R.color.C80;
                break;
        }
        return resId;
    }

    /**
     * 按主题设置 TextView、ImageView 的颜色和 LinearLayout 的背景
     */
    public static void setViewThemeStyle(View... view) {
        // Subtypes of TextView, such as buttons, get a text color; LinearLayout subtypes get a
        // gradient background; ImageView subtypes get a color filter. Any other view is left
        // unchanged, as is any view when the theme number is outside 0..3.
        for (View view1 : view) {
            // The TextView check comes first, so a view matching more than one branch is handled
            // only by the first.
            if (view1 instanceof TextView) {
                switch (getThemeValue()) {
                    case 1:
                        ((TextView) view1).setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.C66));
                        break;
                    case 0:
                    case 2:
                        ((TextView) view1).setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.C25));
                        break;
                    case 3:
                        ((TextView) view1).setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.C67));
                        break;
                }
            } else if (view1 instanceof LinearLayout) {
                switch (getThemeValue()) {
                    case 1:
                        view1.setBackgroundResource(R.drawable.bg_gradient_c70);
                        break;
                    case 0:
                        // Unlike the color branches, theme 0 and theme 2 get different
                        // LinearLayout backgrounds here.
                        view1.setBackgroundResource(R.drawable.bg_gradient_c68);
                        break;
                    case 2:
                        view1.setBackgroundResource(R.drawable.bg_gradient_dark);
                        break;
                    case 3:
                        view1.setBackgroundResource(R.drawable.bg_gradient_c72);
                        break;
                }
            } else if (view1 instanceof ImageView) {
                switch (getThemeValue()) {
                    case 1:
                        ((ImageView) view1).setColorFilter(BaseApplication.getInstance().getResources().getColor(R.color.C66));
                        break;
                    case 0:
                    case 2:
                        ((ImageView) view1).setColorFilter(BaseApplication.getInstance().getResources().getColor(R.color.C25));
                        break;
                    case 3:
                        ((ImageView) view1).setColorFilter(BaseApplication.getInstance().getResources().getColor(R.color.C67));
                        break;
                }
            }
        }
    }

}
