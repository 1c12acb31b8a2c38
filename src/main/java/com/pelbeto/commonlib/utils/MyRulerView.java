/*
 * Draws a draggable ruler and keeps its value in currentScale. Each setter stores its field and
 * redraws; the range and start setters pass through setCurrent, which clamps the value into
 * [minScale, maxScale]. onDraw places every tick relative to currentScale, so changing that one
 * value scrolls the whole ruler. onTouchEvent turns the finger's horizontal movement since the
 * last event, held in lastX, into a change of currentScale and snaps it to a tenth on release.
 */
package com.pelbeto.commonlib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * A horizontal ruler from minScale to maxScale with a tick every 0.1 and a long tick on each whole
 * number. The value under the centre line is drawn above it with the unit. It starts at firstScale
 * (36.5 by default); dragging reports the value through onScrollResult, and on release the value
 * settles on the nearest tick and is reported through onEndResult, as text with one decimal.
 */
public class MyRulerView extends View {

    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    public int minScale = 34;
    public int maxScale = 42;
    /**
     * firstScale itself is not clamped; only the value derived from it is.
     */
    public float firstScale = 36.5f;
    /**
     * The value under the centre line.
     */
    public float currentScale = firstScale;
    public String unit = "";
    public int resultNumColor = Color.BLACK;
    public int largeScaleColor = Color.DKGRAY;
    public int smallScaleColor = Color.LTGRAY;
    /**
     * Distance between two 0.1 ticks, in px.
     */
    public final float tickSpace;
    /**
     * One paint serves every draw step, so each step sets its own colour, width and text size
     * first.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnChooseResulterListener listener;
    public float lastX;

    public MyRulerView(Context context) {
        this(context, null);
    }

    public MyRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ticks are 10dp apart: at density 2 that is 20px, so one whole unit spans 200px.
        tickSpace = getResources().getDisplayMetrics().density * 10;
    }

    public void setMinScale(int minScale) {
        this.minScale = minScale;
        // Re-clamps the shown value: raising minScale to 36 while showing 35.2 moves it to 36.
        setCurrent(currentScale);
    }

    public void setMaxScale(int maxScale) {
        this.maxScale = maxScale;
        setCurrent(currentScale);
    }

    public void setFirstScale(float firstScale) {
        this.firstScale = firstScale;
        // Moves the ruler to the new start, clamped to the range.
        setCurrent(firstScale);
    }

    public float getFirstScale() {
        return firstScale;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setResultNumColor(int color) {
        resultNumColor = color;
        invalidate();
    }

    public void setLargeScaleColor(int color) {
        largeScaleColor = color;
        invalidate();
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }

    private void setCurrent(float value) {
        // E.g. 50 with range 34 to 42 gives 42; if minScale exceeds maxScale the result is
        // minScale.
        currentScale = Math.max(minScale, Math.min(maxScale, value));
        invalidate();
    }

    private String result() {
        // Locale.US keeps a point as the decimal sign in every locale, e.g. 36.5 gives "36.5".
        return String.format(Locale.US, "%.1f", currentScale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 100dp is the preferred height; resolveSize keeps an exact height and caps it under an
        // at-most spec.
        int height = (int) (getResources().getDisplayMetrics().density * 100);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float centerX = getWidth() / 2f;
        float base = getHeight() * 0.45f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(resultNumColor);
        paint.setTextSize(density * 24);
        canvas.drawText(result() + unit, centerX, base - density * 16, paint);

        paint.setStrokeWidth(density);
        paint.setTextSize(density * 12);
        // Ticks are counted in whole tenths so long ticks are found by integer remainder; 34 to 42
        // gives ticks 340 to 420, 81 in all.
        for (int tick = minScale * 10; tick <= maxScale * 10; tick++) {
            // At 36.5, tick 370 is (37 - 36.5) * 10 = 5 spacings right of the centre.
            float x = centerX + (tick / 10f - currentScale) * 10 * tickSpace;
            // Ticks more than one spacing beyond either edge are skipped.
            if (x < -tickSpace || x > getWidth() + tickSpace) {
                continue;
            }
            boolean large = tick % 10 == 0;
            paint.setColor(large ? largeScaleColor : smallScaleColor);
            canvas.drawLine(x, base, x, base + density * (large ? 24 : 12), paint);
            if (large) {
                // Integer division gives the whole-number label, e.g. 370 gives "37".
                canvas.drawText(String.valueOf(tick / 10), x, base + density * 40, paint);
            }
        }
        paint.setColor(resultNumColor);
        paint.setStrokeWidth(density * 2);
        canvas.drawLine(centerX, base - density * 4, centerX, base + density * 30, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Consuming the down event is what makes the view receive the move and up events
                // that follow.
                return true;
            // A 20px drag with a 20px spacing changes the value by 20 / 200 = 0.1.
            case MotionEvent.ACTION_MOVE:
                // Dragging the ruler left brings larger values under the centre line.
                setCurrent(currentScale + (lastX - event.getX()) / (10 * tickSpace));
                // Each move adds only the distance since the previous event.
                lastX = event.getX();
                if (listener != null) {
                    listener.onScrollResult(result());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearest tenth: 36.47 gives round(364.7) = 365, so 36.5.
                setCurrent(Math.round(currentScale * 10) / 10f);
                if (listener != null) {
                    listener.onEndResult(result());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
