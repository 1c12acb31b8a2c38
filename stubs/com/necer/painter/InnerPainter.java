// Stand-in for NCalendar's default day painter (com.necer.painter.InnerPainter), not served by any registry.
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import org.joda.time.LocalDate;

/**
 * Draws one day cell: the day number, on the checked background when the day is selected (its own
 * background for today). Apps restyle it by setting the two background fields by name.
 */
public class InnerPainter {

    private Drawable mDefaultCheckedBackground;
    private Drawable mTodayCheckedBackground;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InnerPainter(Context context) {
        mDefaultCheckedBackground = circle(0xFF2EB6A5);
        mTodayCheckedBackground = circle(0xFFE5484D);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private static Drawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean enabled, boolean checked, boolean today) {
        if (checked) {
            Drawable background = today ? mTodayCheckedBackground : mDefaultCheckedBackground;
            int size = (int) (Math.min(rect.width(), rect.height()) * 0.8f);
            int left = (int) (rect.centerX() - size / 2f);
            int top = (int) (rect.centerY() - size / 2f);
            background.setBounds(left, top, left + size, top + size);
            background.draw(canvas);
        }
        mTextPaint.setColor(checked ? Color.WHITE : !enabled ? Color.LTGRAY : today ? 0xFFE5484D : Color.BLACK);
        float baseline = rect.centerY() - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), baseline, mTextPaint);
    }
}
