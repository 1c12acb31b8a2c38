// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** An axis: its range (from the data unless the caller fixes it), where labels go and how they read. */
public abstract class AxisBase extends ComponentBase {
    private static final DecimalFormat LABEL_FORMAT = new DecimalFormat("#,##0.##");
    private float customMin = Float.NaN;
    private float customMax = Float.NaN;
    private float axisMinimum;
    private float axisMaximum;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private IAxisValueFormatter valueFormatter;
    public boolean drawGridLines = true;
    public int gridColor = Color.LTGRAY;
    public DashPathEffect gridDash;
    public boolean drawAxisLine = true;
    public int axisLineColor = Color.GRAY;
    public float axisLineWidth = 1f;
    public boolean drawLabels = true;

    public void setAxisMinimum(float min) {
        customMin = min;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
    }

    public void resetAxisMaximum() {
        customMax = Float.NaN;
    }

    /** The lowest value of the axis as last drawn (the fixed minimum, or the data's). */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setAxisLineWidth(float widthDp) {
        axisLineWidth = widthDp;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /**
     * Sets the range from the data's: a fixed end wins; an empty range is widened upwards (downwards
     * below a fixed maximum).
     */
    public void calculate(float dataMin, float dataMax) {
        float min = Float.isNaN(customMin) ? dataMin : customMin;
        float max = Float.isNaN(customMax) ? dataMax : customMax;
        if (max - min <= 0) {
            if (Float.isNaN(customMin) && !Float.isNaN(customMax)) min = max - 1;
            else max = min + 1;
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    protected boolean hasCustomMin() {
        return !Float.isNaN(customMin);
    }

    protected boolean hasCustomMax() {
        return !Float.isNaN(customMax);
    }

    protected void setRange(float min, float max) {
        axisMinimum = min;
        axisMaximum = max;
    }

    /**
     * The values that get a label: about labelCount of them at a round step (1, 2 or 5 times a
     * power of ten, never below the granularity), or exactly labelCount when forced.
     */
    public List<Float> getLabelValues() {
        List<Float> out = new ArrayList<>();
        float range = axisMaximum - axisMinimum;
        if (labelCount < 1) return out;
        if (forceLabels) {
            for (int i = 0; i < labelCount; i++) {
                out.add(labelCount == 1 ? axisMinimum : axisMinimum + range * i / (labelCount - 1));
            }
            return out;
        }
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double m = raw / magnitude;
        double step = (m < 1.5 ? 1 : m < 3 ? 2 : m < 7 ? 5 : 10) * magnitude;
        if (granularityEnabled && step < granularity) step = granularity;
        for (double v = Math.ceil(axisMinimum / step) * step; v <= axisMaximum + step * 1e-4; v += step) {
            out.add((float) v + 0f);
        }
        return out;
    }

    /** The text drawn at value: the caller's formatter's, or the number. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : LABEL_FORMAT.format(value);
    }
}
