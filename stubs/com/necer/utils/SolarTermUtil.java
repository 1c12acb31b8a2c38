// Stand-in for NCalendar's solar-term helper (com.necer.utils.SolarTermUtil), not served by any registry.
package com.necer.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The 24 solar terms: the day (China time, UTC+8) on which the sun's apparent ecliptic longitude
 * reaches the term's multiple of 15 degrees, from the low-precision solar position formulas
 * (about a minute of arc, so a term that falls within minutes of midnight may land one day off).
 */
public final class SolarTermUtil {

    /** In calendar order; 小寒 is at 285 degrees, each next term 15 degrees further. */
    private static final List<String> TERMS = Arrays.asList("小寒", "大寒", "立春", "雨水", "惊蛰", "春分",
            "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分",
            "寒露", "霜降", "立冬", "小雪", "大雪", "冬至");
    private static final long DAY = 86_400_000L;
    private static final long CHINA_OFFSET = 8 * 3_600_000L;

    private SolarTermUtil() {
    }

    /** The term's date in the year as MMdd, e.g. 0204 for 立春 2024. */
    public static String getSolarTermNum(int year, String name) {
        int index = TERMS.indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("not a solar term: " + name);
        }
        double longitude = (285 + 15 * index) % 360;
        java.util.Calendar day = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        day.clear();
        day.set(year, java.util.Calendar.JANUARY, 1);
        // terms come about 15.2 days apart from 5 or 6 January: start the day-by-day search before it
        for (long midnight = day.getTimeInMillis() + Math.round(15.2 * index) * DAY; ; midnight += DAY) {
            if (past(midnight + DAY - CHINA_OFFSET, longitude) && !past(midnight - CHINA_OFFSET, longitude)) {
                day.setTimeInMillis(midnight);
                return String.format(Locale.US, "%02d%02d", day.get(java.util.Calendar.MONTH) + 1,
                        day.get(java.util.Calendar.DAY_OF_MONTH));
            }
        }
    }

    /** Whether the sun has reached the longitude at that instant (within half a turn before it). */
    private static boolean past(long utcMillis, double longitude) {
        double diff = (sunLongitude(utcMillis) - longitude + 540) % 360 - 180;
        return diff >= 0;
    }

    /** Apparent longitude of the sun in degrees. */
    private static double sunLongitude(long utcMillis) {
        double t = (utcMillis / (double) DAY + 2440587.5 - 2451545.0) / 36525;
        double meanLongitude = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double anomaly = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double centre = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(anomaly)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * anomaly) + 0.000289 * Math.sin(3 * anomaly);
        double node = Math.toRadians(125.04 - 1934.136 * t);
        double apparent = meanLongitude + centre - 0.00569 - 0.00478 * Math.sin(node);
        return (apparent % 360 + 360) % 360;
    }
}
