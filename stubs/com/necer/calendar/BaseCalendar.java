// Stand-in for NCalendar's calendar base (com.necer.calendar.BaseCalendar), not served by any registry.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * One page of days at a time, between the interval's first and last day. Subclasses say which days
 * form the page that holds a date. A tap or a jump selects a day; a swipe or toLastPager /
 * toNextPager turns the page. Every change is reported to the listener.
 */
public abstract class BaseCalendar extends View {

    private final InnerPainter painter;
    private final GestureDetector gestures;
    private final RectF cell = new RectF();
    private OnCalendarChangedListener listener;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private LocalDate startDate = new LocalDate(1900, 1, 1);
    private LocalDate endDate = new LocalDate(2099, 12, 31);
    private LocalDate pageDate = new LocalDate();
    private LocalDate selected;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        painter = new InnerPainter(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                List<LocalDate> days = getPageDays(pageDate);
                int columns = Math.min(7, days.size());
                int rows = (days.size() + 6) / 7;
                int index = (int) (e.getY() / getHeight() * rows) * columns + (int) (e.getX() / getWidth() * columns);
                if (index >= 0 && index < days.size() && isEnabled(days.get(index))) {
                    select(days.get(index), DateChangeBehavior.CLICK);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    turnPage(velocityX < 0 ? 1 : -1);
                }
                return true;
            }
        });
    }

    /** The days of the page that holds date, in order. */
    protected abstract List<LocalDate> getPageDays(LocalDate date);

    /** A date on the page that lies count pages after (negative: before) the page that holds date. */
    protected abstract LocalDate getPageDate(LocalDate date, int count);

    public InnerPainter getCalendarPainter() {
        return painter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    /** Dates as yyyy-MM-dd; days outside are shown disabled and can't be selected. */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        startDate = new LocalDate(startFormatDate);
        endDate = new LocalDate(endFormatDate);
        invalidate();
    }

    /** Shows the page of the date (yyyy-MM-dd) without selecting it or reporting. */
    public void setInitializeDate(String formatInitializeDate) {
        // NCalendar also selects this date under SINGLE_DEFAULT_CHECKED and reports it as an
        // initialize change; this stub does neither.
        pageDate = new LocalDate(formatInitializeDate);
        invalidate();
    }

    public void jumpDate(String formatDate) {
        jumpDate(new LocalDate(formatDate));
    }

    public void jumpDate(int year, int month, int day) {
        jumpDate(new LocalDate(year, month, day));
    }

    public void toToday() {
        jumpDate(new LocalDate());
    }

    private void jumpDate(LocalDate date) {
        if (isEnabled(date)) {
            select(date, DateChangeBehavior.API);
        }
    }

    public void toLastPager() {
        turnPage(-1);
    }

    public void toNextPager() {
        turnPage(1);
    }

    private void turnPage(int count) {
        List<LocalDate> days = getPageDays(getPageDate(pageDate, count));
        if (days.get(days.size() - 1).isBefore(startDate) || days.get(0).isAfter(endDate)) {
            return;
        }
        // With SINGLE_DEFAULT_CHECKED, a page turn selects the day at the selected day's position
        // in the old page's list, moved into the interval if it falls outside. NCalendar instead
        // keeps the day of the month.
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            int index = selected == null ? 0 : Math.max(0, getPageDays(pageDate).indexOf(selected));
            LocalDate day = days.get(Math.min(index, days.size() - 1));
            select(day.isBefore(startDate) ? startDate : day.isAfter(endDate) ? endDate : day, DateChangeBehavior.PAGE);
            return;
        }
        // Every other check model ends up here, and only the page turns. The stub holds one
        // selected day, which each tap replaces, so NCalendar's multiple-choice model is not
        // imitated.
        pageDate = days.get(0);
        invalidate();
        report(selected != null && days.contains(selected) ? selected : null, DateChangeBehavior.PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        pageDate = date;
        invalidate();
        report(date, behavior);
    }

    private void report(LocalDate date, DateChangeBehavior behavior) {
        if (listener != null) {
            LocalDate shown = date != null ? date : getPageDays(pageDate).get(0);
            listener.onCalendarChange(this, shown.getYear(), shown.getMonthOfYear(), date, behavior);
        }
    }

    private boolean isEnabled(LocalDate date) {
        return !date.isBefore(startDate) && !date.isAfter(endDate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<LocalDate> days = getPageDays(pageDate);
        int columns = Math.min(7, days.size());
        int rows = (days.size() + 6) / 7;
        float width = getWidth() / (float) columns;
        float height = getHeight() / (float) rows;
        LocalDate today = new LocalDate();
        for (int i = 0; i < days.size(); i++) {
            LocalDate day = days.get(i);
            cell.set(i % columns * width, i / columns * height, (i % columns + 1) * width, (i / columns + 1) * height);
            painter.onDrawDay(canvas, cell, day, isEnabled(day), day.equals(selected), day.equals(today));
        }
    }
}
