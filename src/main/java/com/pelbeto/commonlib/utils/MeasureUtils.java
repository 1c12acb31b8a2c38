package com.pelbeto.commonlib.utils;

import android.content.res.Resources;

/**
 * dp and px conversions with the screen's density.
 */
public class MeasureUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
