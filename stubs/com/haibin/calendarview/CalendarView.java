// Stand-in for the CalendarView month calendar (com.haibin.calendarview.CalendarView), not served by any registry.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month grid (six weeks from Sunday) with one selected day. The page is drawn by the
 * RangeMonthView subclass named in the layout's month_view attribute (a plain one otherwise).
 * Tapping a day selects it, swiping turns the month; listeners hear of both.
 */
public class CalendarView extends FrameLayout {

    private static final Calendar MIN = day(1900, 1, 1);
    private static final Calendar MAX = day(2099, 12, 31);

    private final RangeMonthView monthView;
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public interface OnCalendarSelectListener {
        /** A day outside the selectable range was tapped or scrolled to. */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick: tapped by the user rather than chosen through scrollToCalendar. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** month is 1-12 */
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                monthViewClass = attrs.getAttributeValue(i);
            }
        }
        try {
            monthView = monthViewClass == null ? new PlainMonthView(context)
                    : (RangeMonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("month_view " + monthViewClass, e);
        }
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        buildMonth();
        selected = findShown(java.util.Calendar.getInstance());
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Marks the days of the map, keyed by Calendar.toString(); it replaces the earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        buildMonth();
        Calendar shownSelected = selected == null ? null : findShown(selected);
        if (shownSelected != null) {
            selected = shownSelected;
        }
    }

    /** The mark colour for days without their own, the mark text colour (lunar text is not shown). */
    public void setSchemeColor(int schemeColor, int schemeTextColor, int schemeLunarTextColor) {
        monthView.schemeColor = schemeColor;
        monthView.mSchemeTextPaint.setColor(schemeTextColor);
        monthView.invalidate();
    }

    /**
     * selectedLunarTextColor is ignored because no lunar text is drawn, whereas the library
     * applies it to the lunar line of the selected day.
     */
    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        monthView.mSelectedPaint.setColor(selectedThemeColor);
        monthView.mSelectTextPaint.setColor(selectedTextColor);
        monthView.invalidate();
    }

    /**
     * Both lunar colours are ignored here, whereas the library uses them for the lunar text of
     * current and other month days.
     */
    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        monthView.mCurDayTextPaint.setColor(curDayTextColor);
        monthView.mCurMonthTextPaint.setColor(curMonthTextColor);
        monthView.mOtherMonthTextPaint.setColor(otherMonthTextColor);
        monthView.invalidate();
    }

    /** Shows the month of the day (month 1-12) and selects the day. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is ignored and the month changes at once, whereas the library animates the
        // page turn when it is true.
        choose(day(year, month, day), false);
    }

    void onDayClick(Calendar calendar) {
        choose(calendar, true);
    }

    private void choose(Calendar day, boolean isClick) {
        if (!isInRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        int monthsAway = (day.getYear() - shown.get(java.util.Calendar.YEAR)) * 12
                + day.getMonth() - 1 - shown.get(java.util.Calendar.MONTH);
        if (monthsAway != 0) {
            showMonth(monthsAway);
        }
        selected = findShown(day);
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    void showMonth(int count) {
        java.util.Calendar next = (java.util.Calendar) shown.clone();
        next.add(java.util.Calendar.MONTH, count);
        Calendar first = day(next.get(java.util.Calendar.YEAR), next.get(java.util.Calendar.MONTH) + 1, 1);
        if (first.toString().compareTo(MIN.toString()) < 0 || first.toString().compareTo(MAX.toString()) > 0) {
            return;
        }
        shown.setTimeInMillis(next.getTimeInMillis());
        buildMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(first.getYear(), first.getMonth());
        }
    }

    /** The six weeks, Sunday first, that hold the shown month. */
    private void buildMonth() {
        java.util.Calendar cursor = (java.util.Calendar) shown.clone();
        cursor.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - cursor.get(java.util.Calendar.DAY_OF_WEEK));
        java.util.Calendar today = java.util.Calendar.getInstance();
        List<Calendar> items = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar item = Calendar.of(cursor, shown.get(java.util.Calendar.MONTH) + 1, today);
            Calendar marked = schemes.get(item.toString());
            if (marked != null) {
                item.copySchemes(marked);
            }
            items.add(item);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.items = items;
        monthView.invalidate();
    }

    private Calendar findShown(java.util.Calendar date) {
        return findShown(day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH)));
    }

    private Calendar findShown(Calendar day) {
        int index = monthView.items.indexOf(day);
        return index < 0 ? null : monthView.items.get(index);
    }

    Calendar getSelectedCalendar() {
        return selected;
    }

    boolean isInRange(Calendar calendar) {
        return calendar.toString().compareTo(MIN.toString()) >= 0 && calendar.toString().compareTo(MAX.toString()) <= 0;
    }

    /** Used when the layout names no month_view: a filled circle for the selection, a dot for a mark. */
    static final class PlainMonthView extends RangeMonthView {

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                         boolean isSelectedPre, boolean isSelectedNext) {
            mSelectedPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : !calendar.isCurrentMonth() ? mOtherMonthTextPaint : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }
    }
}
