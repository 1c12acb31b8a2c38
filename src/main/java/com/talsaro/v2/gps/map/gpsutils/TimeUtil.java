package com.talsaro.v2.gps.map.gpsutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers of the GPS module.
 */
public class TimeUtil {

    /**
     * A time in milliseconds as local date and time, e.g. 2023-11-14 22:13:20.
     */
    public static String long2String(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}
