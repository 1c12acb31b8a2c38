// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.data;

/** A bar; a stacked bar keeps its segment values, bottom first, and its y is their sum. */
public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] yVals, Object data) {
        super(x, sum(yVals), data);
        this.yVals = yVals;
    }

    /** The segments of a stacked bar, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }

    private static float sum(float[] vals) {
        float s = 0;
        for (float v : vals) s += v;
        return s;
    }
}
