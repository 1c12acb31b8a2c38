package com.pelbeto.commonlib.utils;

import com.pelbeto.commonlib.Constants;

import java.util.Calendar;
import java.util.Locale;

/**
 * Periods of the step charts. Positions count back from the current period: position 0 holds now,
 * position time2Position(START_DATE) holds the first day of data. HOUR is the charts' half-hour
 * slot (48 a day, labelled by xData); weeks start on Sunday.
 */
public enum TimeEnum {
    HOUR, DAY, WEEK, MONTH;

    public static final long START_DATE = DateUtils.stringToLong(Constants.STARTDATE, "yyyy-MM-dd");

    public static final String[] xData = new String[48];

    static {
        for (int i = 0; i < 48; i++) {
            xData[i] = String.format(Locale.US, "%02d:%02d", i / 2, i % 2 * 30);
        }
    }

    /**
     * Start of the period that holds time.
     */
    public long long2longStart(long time) {
        if (this == HOUR) {
            return DateUtils.getHalfHourTime(time);
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(DateUtils.long2NoHMS(time));
        if (this == WEEK) {
            c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        } else if (this == MONTH) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    private void step(Calendar c, int count) {
        switch (this) {
            case HOUR:
                c.add(Calendar.MINUTE, 30 * count);
                break;
            case DAY:
                c.add(Calendar.DAY_OF_MONTH, count);
                break;
            case WEEK:
                c.add(Calendar.DAY_OF_MONTH, 7 * count);
                break;
            default:
                c.add(Calendar.MONTH, count);
                break;
        }
    }

    /**
     * Start of the period position steps before the current one.
     */
    public long getTimeStart(int position) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(long2longStart(System.currentTimeMillis()));
        step(c, -position);
        return c.getTimeInMillis();
    }

    public long position2Time(int position) {
        return getTimeStart(position);
    }

    /**
     * Number of periods from the one holding time to the current one (0 when time is in it).
     */
    public int time2Position(long time) {
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(long2longStart(time));
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(long2longStart(System.currentTimeMillis()));
        if (this == MONTH) {
            return (now.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                    + now.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        }
        // Period starts differ by whole periods give or take a daylight-saving hour, so rounding
        // gives the count.
        long diff = now.getTimeInMillis() - from.getTimeInMillis();
        switch (this) {
            case HOUR:
                return (int) Math.round(diff / 1800000.0);
            case DAY:
                return (int) Math.round(diff / 86400000.0);
            default:
                return (int) Math.round(diff / 604800000.0);
        }
    }

    /**
     * Label of the period at position: HH:mm for a slot, the month and day of a day or of a
     * week's Sunday in the watch's order, yyyy/MM for a month.
     */
    public String getBarTimeStr(int position) {
        long start = getTimeStart(position);
        switch (this) {
            case HOUR:
                return DateUtils.formatDataTime(start, "HH:mm");
            case MONTH:
                return DateUtils.formatDataTime(start, "yyyy/MM");
            default:
                return DateUtils.formatDataTime(start, DateUtils.getDateFormat() == 0 ? "MM/dd" : "dd/MM");
        }
    }
}
