package com.talsaro.v2.gps.map.gpsutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Milliseconds since the epoch as local "yyyy-MM-dd HH:mm:ss".
     */
    public static String long2String(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
