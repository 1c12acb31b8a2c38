package com.pelbeto.commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the data screens. All times are epoch milliseconds in the phone's time zone
 * unless a name says seconds; months are 1 to 12.
 */
public class DateUtils {

    public static String formatDataTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatLongTime(long time, String pattern) {
        return formatDataTime(time, pattern);
    }

    /**
     * Parses with the given pattern; text that does not parse gives 0.
     */
    public static long stringToLong(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c;
    }

    public static int getYear(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    public static int getMonth(long time) {
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getDay(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysOfMonth(long time) {
        return calendar(time).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The watch's month/day order as last saved from the watch ("EQUIPMENT_TIMEDATE_TYPE"): 0 puts
     * the month first, 1 the day. Nothing saved or unreadable gives 0.
     */
    public static int getDateFormat() {
        try {
            Object syncTime = SPUtils.readObject("EQUIPMENT_TIMEDATE_TYPE");
            if (syncTime == null) {
                return 0;
            }
            return (Integer) syncTime.getClass().getMethod("getMdFormat").invoke(syncTime);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Date in the watch's order: 2024/03/05 or 05/03/2024.
     */
    public static String areaDateFormat(long time) {
        return formatDataTime(time, getDateFormat() == 0 ? "yyyy/MM/dd" : "dd/MM/yyyy");
    }

    public static String areaDateTimeFormat(long time) {
        return formatDataTime(time, getDateFormat() == 0 ? "yyyy/MM/dd HH:mm" : "dd/MM/yyyy HH:mm");
    }

    /**
     * Start (00:00:00.000) of the day that holds time.
     */
    public static long long2NoHMS(long time) {
        Calendar c = calendar(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static Date getNowDateDayStart() {
        return new Date(long2NoHMS(System.currentTimeMillis()));
    }

    /**
     * Cuts the seconds and milliseconds off, e.g. 10:15:42.300 gives 10:15:00.000.
     */
    public static long delSecondTime(long time) {
        Calendar c = calendar(time);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Start of the half-hour slot that holds time, e.g. 10:47 gives 10:30.
     */
    public static long getHalfHourTime(long time) {
        Calendar c = calendar(time);
        c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) < 30 ? 0 : 30);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Start of the first day of the given month (1 to 12) in time's year.
     */
    public static long getMonthForDayTime(long time, int month) {
        Calendar c = calendar(long2NoHMS(time));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, month - 1);
        return c.getTimeInMillis();
    }

    private static long add(long time, int field, int amount) {
        Calendar c = calendar(time);
        c.add(field, amount);
        return c.getTimeInMillis();
    }

    /**
     * The same time of day the given number of calendar days later, also across a daylight-saving
     * change (a day start stays a day start).
     */
    public static long getDaysLaterTime(long time, int days) {
        return add(time, Calendar.DAY_OF_MONTH, days);
    }

    public static long getNextMonthTime(long time) {
        return add(time, Calendar.MONTH, 1);
    }

    public static long getLastMonthTime(long time) {
        return add(time, Calendar.MONTH, -1);
    }

    public static long getNextYearTime(long time) {
        return add(time, Calendar.YEAR, 1);
    }

    public static long getLastYearTime(long time) {
        return add(time, Calendar.YEAR, -1);
    }

    /**
     * A duration in seconds as hours:minutes, e.g. 27000 gives "07:30".
     */
    public static String getSleepFromTime(int seconds) {
        return s2hmStr(seconds);
    }

    public static String s2hmStr(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds % 3600 / 60);
    }

    /**
     * A duration in seconds as whole minutes with the unit, e.g. 754 gives "12min".
     */
    public static String s2mStr(int seconds) {
        return seconds / 60 + "min";
    }

    /**
     * A duration in seconds as whole minutes, e.g. 754 gives "12".
     */
    public static String tranMin(float seconds) {
        return String.valueOf((int) (seconds / 60));
    }
}
