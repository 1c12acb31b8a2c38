/*
 * Checks where TimeEnum's periods start and how times map to chart positions. Positions are
 * counted back from the current period, with 0 for now. The test runs without Robolectric in the
 * default zone. Because the position tests use the real current time, their expected values are
 * computed from LocalDate.now and Calendar instead of being fixed.
 */
package com.pelbeto.commonlib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

/**
 * The step and sleep charts' periods: where a half-hour slot, day, week (from Sunday) or month
 * starts, and positions counted back from the current period. Runs in the machine's own time zone,
 * the one TimeEnum.START_DATE was fixed in.
 */
public class TimeEnumTest {

    /**
     * Same helper as in the date tests: 1-based month, and milliseconds cleared.
     */
    private static long time(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    @Test
    public void periodStarts() {
        // 6 March 2024 is a Wednesday, and its week starts at midnight on Sunday 3 March; a time
        // already at a week start maps to itself.
        long wednesday = time(2024, 3, 6, 15, 20, 0);
        assertEquals(time(2024, 3, 3, 0, 0, 0), TimeEnum.WEEK.long2longStart(wednesday));
        assertEquals(time(2024, 3, 3, 0, 0, 0), TimeEnum.WEEK.long2longStart(time(2024, 3, 3, 0, 0, 0)));
        assertEquals(time(2024, 3, 1, 0, 0, 0), TimeEnum.MONTH.long2longStart(wednesday));
        assertEquals(time(2024, 3, 6, 0, 0, 0), TimeEnum.DAY.long2longStart(wednesday));
        assertEquals(time(2024, 3, 6, 15, 0, 0), TimeEnum.HOUR.long2longStart(wednesday));
        // 48 half-hour labels; index 21 is 21 × 30 minutes, which is 10:30.
        assertEquals(48, TimeEnum.xData.length);
        assertEquals("00:00", TimeEnum.xData[0]);
        assertEquals("10:30", TimeEnum.xData[21]);
        assertEquals("23:30", TimeEnum.xData[47]);
    }

    @Test
    public void chartPositionsCountBackFromToday() {
        LocalDate today = LocalDate.now();
        // START_DATE sits exactly this many day positions back, which puts it on 1 January 2020 in
        // this zone.
        int days = (int) ChronoUnit.DAYS.between(LocalDate.of(2020, 1, 1), today);
        assertEquals(days, TimeEnum.DAY.time2Position(TimeEnum.START_DATE));
        assertEquals(0, TimeEnum.DAY.time2Position(System.currentTimeMillis()));
        assertEquals(DateUtils.long2NoHMS(System.currentTimeMillis()), TimeEnum.DAY.getTimeStart(0));
        for (int position : new int[]{1, 40, 400}) {
            // For DAY, WEEK and MONTH, turning a position into a start time and back gives the
            // same position for each of 1, 40 and 400.
            assertEquals(position, TimeEnum.DAY.time2Position(TimeEnum.DAY.getTimeStart(position)));
            assertEquals(position, TimeEnum.WEEK.time2Position(TimeEnum.WEEK.getTimeStart(position)));
            assertEquals(position, TimeEnum.MONTH.time2Position(TimeEnum.MONTH.getTimeStart(position)));
        }
        // START_DATE equals a day start, so it falls on midnight.
        assertEquals(TimeEnum.DAY.getTimeStart(days), TimeEnum.START_DATE);
        assertEquals(DateUtils.formatDataTime(TimeEnum.DAY.getTimeStart(1), "MM/dd"), TimeEnum.DAY.getBarTimeStr(1));
        // today's half-hour slots so far
        Calendar now = Calendar.getInstance();
        // Half-hour slots begun so far today; at 10:47 this is 10 × 2 + 1 = 21, which is the HOUR
        // position of today's midnight.
        int slots = now.get(Calendar.HOUR_OF_DAY) * 2 + now.get(Calendar.MINUTE) / 30;
        assertEquals(slots, TimeEnum.HOUR.time2Position(DateUtils.getNowDateDayStart().getTime()));
    }
}
