/*
 * Checks DateUtils' field getters, truncation to the day, minute and half hour, month and year
 * steps, duration strings and date order. Each test runs with the default zone fixed to
 * Asia/Shanghai and the locale fixed to US, so the millisecond values built by time() map to fixed
 * fields. The last test saves a sync-time object into SPUtils under "EQUIPMENT_TIMEDATE_TYPE" and
 * checks that dates switch from year-first to day-first order.
 */
package com.pelbeto.commonlib.utils;

import static org.junit.Assert.assertEquals;

import com.pelbeto.commonlib.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the data screens: day, minute and half-hour bounds, month steps, durations and the
 * watch's date order.
 */
@Config(application = TestApp.class)
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /**
     * The defaults are saved before each test and restored after it, so other tests in the same
     * JVM see them unchanged.
     */
    private TimeZone zone;
    private Locale locale;

    /**
     * What the watch's sync-time settings answer (the vendor's K6_CESyncTime).
     */
    public static class SyncTime implements Serializable {
        /**
         * Once this object is saved, getDateFormat answers 1 and dates come out day-first.
         */
        public int getMdFormat() {
            return 1;
        }
    }

    @Before
    public void fixZone() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        // This zone has no daylight saving, so every day in these tests is 24 hours long.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    /**
     * clear() zeroes the milliseconds and any unset fields. The month is given 1-based and shifted
     * to Calendar's 0-based month, so 3 becomes MARCH.
     */
    private static long time(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    @Test
    public void dayMinuteAndHalfHourBounds() {
        // The extra 300 ms checks that truncation drops milliseconds as well as seconds.
        long t = time(2024, 3, 5, 10, 47, 42) + 300;
        assertEquals(2024, DateUtils.getYear(t));
        assertEquals(3, DateUtils.getMonth(t));
        assertEquals(5, DateUtils.getDay(t));
        assertEquals(time(2024, 3, 5, 0, 0, 0), DateUtils.long2NoHMS(t));
        assertEquals(time(2024, 3, 5, 10, 47, 0), DateUtils.delSecondTime(t));
        // 10:47 falls to 10:30, and 10:29:59 falls to 10:00.
        assertEquals(time(2024, 3, 5, 10, 30, 0), DateUtils.getHalfHourTime(t));
        assertEquals(time(2024, 3, 5, 10, 0, 0), DateUtils.getHalfHourTime(time(2024, 3, 5, 10, 29, 59)));
        assertEquals("2024-03-05 10:47", DateUtils.formatDataTime(t, "yyyy-MM-dd HH:mm"));
        assertEquals(time(2024, 3, 5, 0, 0, 0), DateUtils.stringToLong("2024-03-05", "yyyy-MM-dd"));
        // A string that does not match the pattern gives 0, not an exception.
        assertEquals(0L, DateUtils.stringToLong("05.03.2024", "yyyy-MM-dd"));
    }

    @Test
    public void monthAndYearSteps() {
        long t = time(2024, 3, 31, 9, 0, 0);
        // 2024 is a leap year (29 days); 2023 is not (28).
        assertEquals(29, DateUtils.getDaysOfMonth(time(2024, 2, 10, 0, 0, 0)));
        assertEquals(28, DateUtils.getDaysOfMonth(time(2023, 2, 10, 0, 0, 0)));
        // the month picker's pick becomes the start of that month
        assertEquals(time(2024, 3, 1, 0, 0, 0), DateUtils.getMonthForDayTime(t, DateUtils.getMonth(t)));
        // 31 March plus one month is clamped to 30 April, and minus one month to 29 February, with
        // the time of day kept.
        assertEquals(time(2024, 4, 30, 9, 0, 0), DateUtils.getNextMonthTime(t));
        assertEquals(time(2024, 2, 29, 9, 0, 0), DateUtils.getLastMonthTime(t));
        assertEquals(time(2023, 3, 31, 9, 0, 0), DateUtils.getLastYearTime(t));
    }

    @Test
    public void durations() {
        // 27000 s is 7.5 hours, giving "07:30"; 90060 s is 25 h 1 min, so hours do not wrap at 24.
        assertEquals("07:30", DateUtils.getSleepFromTime(27000));
        assertEquals("25:01", DateUtils.getSleepFromTime(90060));
        // 754 s is 12.57 minutes and shows as 12, so minutes are truncated, not rounded.
        assertEquals("12", DateUtils.tranMin(754f));
        assertEquals("12min", DateUtils.s2mStr(754));
    }

    @Test
    public void datesFollowTheWatchsMonthDayOrder() {
        long t = time(2024, 3, 5, 8, 9, 0);
        // With nothing stored the format is 0: year/month/day with slashes.
        assertEquals(0, DateUtils.getDateFormat());
        assertEquals("2024/03/05", DateUtils.areaDateFormat(t));
        assertEquals("2024/03/05 08:09", DateUtils.areaDateTimeFormat(t));

        SPUtils.saveObject("EQUIPMENT_TIMEDATE_TYPE", new SyncTime());
        assertEquals(1, DateUtils.getDateFormat());
        assertEquals("05/03/2024", DateUtils.areaDateFormat(t));
        assertEquals("05/03/2024 08:09", DateUtils.areaDateTimeFormat(t));
    }
}
