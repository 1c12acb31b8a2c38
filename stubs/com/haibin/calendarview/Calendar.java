// Stand-in for CalendarView's day bean (com.haibin.calendarview.Calendar), not served by any registry.
package com.haibin.calendarview;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A day (month 1-12) with its optional marks; toString() is the yyyyMMdd key of setSchemeDate's map. */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    private static final class Scheme {
        final int color;
        final String text;

        Scheme(int color, String text) {
            this.color = color;
            this.text = text;
        }
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Whether the day belongs to the month the view shows (the grid also holds days of its neighbours). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(int schemeColor, String scheme) {
        schemes.add(new Scheme(schemeColor, scheme));
    }

    boolean hasScheme() {
        return !TextUtils.isEmpty(scheme) || !schemes.isEmpty();
    }

    /** Local midnight at the start of the day. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /** A day of the grid: the given date with its place relative to the shown month and today. */
    static Calendar of(java.util.Calendar date, int shownMonth, java.util.Calendar today) {
        Calendar calendar = new Calendar();
        calendar.year = date.get(java.util.Calendar.YEAR);
        calendar.month = date.get(java.util.Calendar.MONTH) + 1;
        calendar.day = date.get(java.util.Calendar.DAY_OF_MONTH);
        calendar.currentMonth = calendar.month == shownMonth;
        calendar.currentDay = calendar.year == today.get(java.util.Calendar.YEAR)
                && date.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR);
        return calendar;
    }

    /** Takes over the marks of a day given to setSchemeDate. */
    void copySchemes(Calendar marked) {
        schemeColor = marked.schemeColor;
        scheme = marked.scheme;
        schemes.clear();
        schemes.addAll(marked.schemes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
