/*
 * Draws RING_COUNT circles centred in the view that grow and fade with the time since show, and
 * schedules another frame from each draw while running. hide and detaching clear running, so the
 * next onDraw draws nothing and the frame loop stops.
 */
package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanning radar: rings that grow from the centre and fade out. show starts it, hide stops it
 * and clears the rings.
 */
public class RadarDiffuseView extends View {

    public static final int RING_COUNT = 3;
    public static final long PERIOD_MS = 2400;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean running;
    public long startTime;

    public RadarDiffuseView(Context context) {
        this(context, null);
    }

    public RadarDiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#3F8EFC"));
        paint.setStyle(Paint.Style.FILL);
    }

    public void show() {
        running = true;
        startTime = System.currentTimeMillis();
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        running = false;
        setVisibility(INVISIBLE);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Time within the current period; 3000 ms after show gives 600.
        float elapsed = (System.currentTimeMillis() - startTime) % PERIOD_MS;
        for (int i = 0; i < RING_COUNT; i++) {
            // Rings are spaced 1/RING_COUNT of a period apart: 600 ms into the period gives
            // fractions 0.25, 0.58 and 0.92, and % 1f wraps each ring back to the centre.
            float fraction = ((elapsed / PERIOD_MS) + (float) i / RING_COUNT) % 1f;
            // Alpha falls from 120 at the centre to 0 at the edge; fraction 0.25 gives 90.
            paint.setAlpha((int) (120 * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        postInvalidateOnAnimation();
    }
}
