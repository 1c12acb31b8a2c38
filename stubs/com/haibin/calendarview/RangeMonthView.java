// Stand-in for CalendarView's month page base (com.haibin.calendarview.RangeMonthView), not served by any registry.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the six-week grid of the month its CalendarView shows, one cell at a time through the
 * subclass's hooks, and hands taps and swipes back to the CalendarView. The selected day is both
 * the start and the end of the selected range.
 */
public abstract class RangeMonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected final Paint mCurDayTextPaint = textPaint(Color.RED);
    protected final Paint mSchemeTextPaint = textPaint(0xFF111111);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView calendarView;
    List<Calendar> items = new ArrayList<>();
    int schemeColor = 0xFF3F51B5;
    private final GestureDetector gestures;

    public RangeMonthView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            paint.setTextSize(textSize);
        }
        mSchemePaint.setColor(schemeColor);
        mSelectedPaint.setColor(0xFF3F51B5);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mItemWidth > 0 && mItemHeight > 0) {
                    int index = (int) e.getY() / mItemHeight * 7 + (int) e.getX() / mItemWidth;
                    if (index >= 0 && index < items.size()) {
                        calendarView.onDayClick(items.get(index));
                    }
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    calendarView.showMonth(velocityX < 0 ? 1 : -1);
                }
                return true;
            }
        });
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        return paint;
    }

    /** Called before each drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Draws the mark of a marked day that is not selected (or whose selection asked for it). */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the selection; returning true also draws the day's mark over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Whether the day lies in the CalendarView's selectable range. */
    protected boolean isInRange(Calendar calendar) {
        return calendarView.isInRange(calendar);
    }

    /** Whether the app blocks the day; no blocking is set up here, so none is. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = items.size() / 7;
        if (rows == 0) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows;
        mTextBaseLine = mItemHeight / 2f - (mCurMonthTextPaint.ascent() + mCurMonthTextPaint.descent()) / 2;
        onPreviewHook();
        Calendar selected = calendarView.getSelectedCalendar();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = i % 7 * mItemWidth;
            int y = i / 7 * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(selected);
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme, true, true);
            if (hasScheme && drawScheme) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : schemeColor);
                onDrawScheme(canvas, calendar, x, y, true);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
