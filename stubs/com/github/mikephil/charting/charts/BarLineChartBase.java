// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A chart with an x axis and a left y axis (the right one is never drawn). The x range may be
 * wider than the view: then a window of range / scale is shown, placed by moveViewToX.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private float viewLeft = Float.NaN;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private int maxVisibleValueCount = 100;
    private boolean dragEnabled;
    private boolean scaleXEnabled;
    private boolean scaleYEnabled;
    private boolean pinchZoom;
    private boolean autoScaleMinMax;
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis is returned and can be configured, but it is never drawn or given room in the
     * layout, unlike MPAndroidChart, which draws it when enabled, as it is by default.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** Sets how many times the x range is wider than the view (the y scale stays 1). */
    public void setScaleMinima(float scaleX, float scaleY) {
        // scaleY is ignored in this stub; MPAndroidChart also sets the minimum y scale from it.
        viewPortHandler.setMinimumScaleX(scaleX);
        invalidate();
    }

    /** Puts the left edge of the visible window at x (as far as the range allows). */
    public void moveViewToX(float x) {
        viewLeft = x;
        invalidate();
    }

    public float getLowestVisibleX() {
        calcRanges();
        return visibleLow();
    }

    public float getHighestVisibleX() {
        calcRanges();
        return visibleLow() + visibleRange();
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    /**
     * This flag and the scale and pinch-zoom flags below are only stored: this stub reacts to taps
     * alone, while MPAndroidChart drags and zooms when they are set.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * The flag is only stored: the y range always spans all the data, whereas MPAndroidChart fits
     * the y axis to the entries in view when it is enabled.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    /** {xMin, xMax, yMin, yMax} to show for the data's bounds; bar charts widen it. */
    protected float[] dataRange(float[] bounds) {
        return bounds;
    }

    /** Sets both axes' ranges from the data and the content rectangle from the view and labels. */
    protected void calcRanges() {
        float[] b = mData == null ? null : mData.getBounds();
        if (b == null) b = new float[]{0, 1, 0, 1};
        float[] r = dataRange(b);
        xAxis.calculate(r[0], r[1]);
        axisLeft.calculate(r[2], r[3]);
        float textHeight = dp(xAxis.getTextSize());
        float left = dp(8);
        if (axisLeft.isEnabled() && axisLeft.drawLabels) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            float widest = 0;
            for (float v : axisLeft.getLabelValues()) widest = Math.max(widest, paint.measureText(axisLeft.getFormattedLabel(v)));
            left += widest + dp(4);
        }
        float bottom = getHeight() - dp(8) - legendHeight(Legend.LegendVerticalAlignment.BOTTOM)
                - (xAxis.isEnabled() && xAxis.drawLabels ? textHeight + dp(4) : 0);
        content.set(left, dp(8) + legendHeight(Legend.LegendVerticalAlignment.TOP), getWidth() - dp(8), bottom);
    }

    private float visibleRange() {
        return (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / viewPortHandler.getScaleX();
    }

    private float visibleLow() {
        float low = Float.isNaN(viewLeft) ? xAxis.getAxisMinimum() : viewLeft;
        return Math.max(xAxis.getAxisMinimum(), Math.min(low, xAxis.getAxisMaximum() - visibleRange()));
    }

    protected float xToPixel(float x) {
        return content.left + (x - visibleLow()) / visibleRange() * content.width();
    }

    protected float yToPixel(float y) {
        float min = axisLeft.getAxisMinimum();
        return content.bottom - (y - min) / (axisLeft.getAxisMaximum() - min) * content.height();
    }

    /** Whether the values of the entries are written next to them. */
    protected boolean drawsValues(DataSet<?> set) {
        // MPAndroidChart multiplies the maximum count by the current x scale before comparing;
        // this stub compares with the plain count.
        return set.isDrawValuesEnabled() && mData.getEntryCount() < maxVisibleValueCount;
    }

    /** Draws the entries inside the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        calcRanges();
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        if (axisLeft.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v : axisLeft.getLabelValues()) {
                float y = yToPixel(v);
                if (axisLeft.drawGridLines) gridLine(canvas, axisLeft, content.left, y, content.right, y);
                if (axisLeft.drawLabels) label(canvas, axisLeft, v, content.left - dp(4), y + dp(axisLeft.getTextSize()) / 3);
            }
            paint.setTextAlign(Paint.Align.LEFT);
            float min = axisLeft.getAxisMinimum();
            if (axisLeft.drawZeroLine && min <= 0 && axisLeft.getAxisMaximum() >= 0) {
                line(canvas, axisLeft.zeroLineColor, 1, content.left, yToPixel(0), content.right, yToPixel(0));
            }
            if (axisLeft.drawAxisLine) {
                line(canvas, axisLeft.axisLineColor, axisLeft.axisLineWidth, content.left, content.top, content.left, content.bottom);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            float low = visibleLow();
            List<Float> values = xAxis.getLabelValues();
            for (float v : values) {
                if (v < low || v > low + visibleRange()) continue;
                float x = xToPixel(v);
                if (xAxis.drawGridLines) gridLine(canvas, xAxis, x, content.top, x, content.bottom);
                if (xAxis.drawLabels) label(canvas, xAxis, v, x, content.bottom + dp(4) + dp(xAxis.getTextSize()));
            }
            paint.setTextAlign(Paint.Align.LEFT);
            if (xAxis.drawAxisLine) {
                line(canvas, xAxis.axisLineColor, xAxis.axisLineWidth, content.left, content.bottom, content.right, content.bottom);
            }
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        int save = canvas.save();
        canvas.clipRect(content.left, content.top - dp(16), content.right, content.bottom);
        drawData(canvas);
        canvas.restoreToCount(save);
    }

    private void label(Canvas canvas, AxisBase axis, float value, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        canvas.drawText(axis.getFormattedLabel(value), x, y, paint);
    }

    private void gridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setPathEffect(axis.gridDash);
        line(canvas, axis.gridColor, 1, x1, y1, x2, y2);
        paint.setPathEffect(null);
    }

    protected void line(Canvas canvas, int color, float widthDp, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(widthDp));
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /** The entry nearest to the tapped x over all data sets; between equally near ones, the nearest in y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        calcRanges();
        float x = visibleLow() + (px - content.left) / content.width() * visibleRange();
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.set(i);
            Entry e = set.getEntryNearest(x);
            if (e == null || !set.isHighlightEnabled()) continue;
            float dx = Math.abs(e.getX() - x);
            float dy = Math.abs(yToPixel(e.getY()) - py);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                best = new Highlight(e.getX(), e.getY(), i);
                bestDx = dx;
                bestDy = dy;
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        return new float[]{xToPixel(h.getX()), yToPixel(h.getY())};
    }
}
