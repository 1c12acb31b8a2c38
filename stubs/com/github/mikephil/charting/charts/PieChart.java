// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/** Slices of the first data set, clockwise from rotationAngle (degrees), around a hole with a centre text. */
public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private boolean drawSliceText = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean usePercentValues;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The text is drawn on a single line, whereas MPAndroidChart lays out the centre text over
     * several lines.
     */
    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    /** Whether each slice's label is written in it. */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie's. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Radius (percent) of the half-transparent ring around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /**
     * The angle only changes through this setter, whereas MPAndroidChart also lets the user turn
     * the pie by dragging.
     */
    public void setRotationAngle(float degrees) {
        rotationAngle = degrees;
    }

    /** Whether slice values are shown as their percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    private List<PieEntry> slices() {
        return ((PieDataSet) mData.set(0)).getValues();
    }

    private float total() {
        float sum = 0;
        for (PieEntry e : slices()) sum += Math.abs(e.getY());
        return sum;
    }

    /** {start, sweep} in degrees of slice index. */
    private float[] sliceAngles(int index) {
        float total = total();
        float start = rotationAngle;
        List<PieEntry> slices = slices();
        for (int j = 0; j < index; j++) start += total == 0 ? 0 : 360f * Math.abs(slices.get(j).getY()) / total;
        return new float[]{start, total == 0 ? 0 : 360f * Math.abs(slices.get(index).getY()) / total};
    }

    private void calcCircle() {
        float top = legendHeight(Legend.LegendVerticalAlignment.TOP);
        float bottom = getHeight() - legendHeight(Legend.LegendVerticalAlignment.BOTTOM);
        float r = Math.max(0, Math.min(getWidth(), bottom - top) / 2f - dp(8));
        float cy = (top + bottom) / 2f;
        circle.set(getWidth() / 2f - r, cy - r, getWidth() / 2f + r, cy + r);
    }

    /** The point of slice index at the middle of its ring. */
    private float[] slicePoint(int index) {
        float[] a = sliceAngles(index);
        double mid = Math.toRadians(a[0] + a[1] / 2);
        float r = circle.width() / 2 * (1 + holeRadius / 100f) / 2;
        return new float[]{circle.centerX() + (float) Math.cos(mid) * r, circle.centerY() + (float) Math.sin(mid) * r};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcCircle();
        if (mData.getDataSetCount() == 0) return;
        PieDataSet set = (PieDataSet) mData.set(0);
        List<PieEntry> slices = slices();
        Highlight h = getHighlight();
        paint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < slices.size(); j++) {
            float[] a = sliceAngles(j);
            RectF oval = new RectF(circle);
            if (h != null && (int) h.getX() == j) {
                double mid = Math.toRadians(a[0] + a[1] / 2);
                oval.offset((float) Math.cos(mid) * dp(set.selectionShift), (float) Math.sin(mid) * dp(set.selectionShift));
            }
            paint.setColor(set.getColor(j));
            canvas.drawArc(oval, a[0], a[1], true, paint);
        }
        float r = circle.width() / 2;
        paint.setColor(holeColor);
        // The ring uses the hole colour with its alpha scaled to 100/255 (opaque gives 100);
        // MPAndroidChart has its own colour for this ring, white by default.
        paint.setAlpha(Color.alpha(holeColor) * 100 / 255);
        canvas.drawCircle(circle.centerX(), circle.centerY(), r * transparentCircleRadius / 100f, paint);
        paint.setColor(holeColor);
        canvas.drawCircle(circle.centerX(), circle.centerY(), r * holeRadius / 100f, paint);
        float total = total();
        for (int j = 0; j < slices.size(); j++) {
            float[] p = slicePoint(j);
            PieEntry e = slices.get(j);
            if (set.isDrawValuesEnabled()) drawValue(canvas, set, usePercentValues && total != 0 ? e.getY() / total * 100 : e.getY(), p[0], p[1]);
            if (drawSliceText && e.getLabel() != null) {
                // The label colour is fixed to white here, whereas MPAndroidChart lets it be set.
                paint.setColor(Color.WHITE);
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), p[0], p[1] + dp(set.getValueTextSize()) + dp(2), paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        if (centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(dp(centerTextSize));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), circle.centerX(), circle.centerY() + dp(centerTextSize) / 3, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /** The slice under the tap (not in the hole); its highlight's x is the slice index. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        calcCircle();
        double d = Math.hypot(x - circle.centerX(), y - circle.centerY());
        float r = circle.width() / 2;
        if (mData.getDataSetCount() == 0 || d > r || d < r * holeRadius / 100f) return null;
        float angle = (float) Math.toDegrees(Math.atan2(y - circle.centerY(), x - circle.centerX()));
        float rel = ((angle - rotationAngle) % 360 + 720) % 360;
        for (int j = 0; j < slices().size(); j++) {
            float[] a = sliceAngles(j);
            if (rel < a[0] - rotationAngle + a[1]) return new Highlight(j, slices().get(j).getY(), 0);
        }
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        int index = (int) h.getX();
        if (mData == null || mData.getDataSetCount() == 0 || h.getDataSetIndex() != 0 || index < 0 || index >= slices().size()) return null;
        return slices().get(index);
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        calcCircle();
        return slicePoint((int) h.getX());
    }
}
