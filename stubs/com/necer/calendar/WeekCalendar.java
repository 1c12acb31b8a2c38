// Stand-in for NCalendar's week calendar (com.necer.calendar.WeekCalendar), not served by any registry.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/** Pages are weeks from Sunday to Saturday. */
public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> getPageDays(LocalDate date) {
        // joda numbers Monday 1 ... Sunday 7
        LocalDate sunday = date.minusDays(date.getDayOfWeek() % 7);
        List<LocalDate> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            days.add(sunday.plusDays(i));
        }
        return days;
    }

    @Override
    protected LocalDate getPageDate(LocalDate date, int count) {
        return date.plusWeeks(count);
    }
}
