package com.talsaro.v2.gps.map.gpsutils;

import android.content.res.Resources;

import com.talsaro.v2.gps.GPSMapInitUtils;

public class Util {

    /**
     * dp to pixels by the screen density of the application given to GPSMapInitUtils.init (the
     * system's when there is none yet), rounded.
     */
    public static int dp2px(float dp) {
        Resources res = GPSMapInitUtils.getInstance() != null
                ? GPSMapInitUtils.getInstance().getResources() : Resources.getSystem();
        return Math.round(dp * res.getDisplayMetrics().density);
    }
}
