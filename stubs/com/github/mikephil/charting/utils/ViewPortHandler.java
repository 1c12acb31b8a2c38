// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.utils;

/**
 * The visible part of a bar or line chart. There is no zooming: the x scale stays at the minimum
 * the caller sets (setScaleMinima), capped by the maximum, and the window moves with moveViewToX.
 */
public class ViewPortHandler {
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    public void setMinimumScaleX(float scale) {
        minScaleX = scale;
    }

    public void setMaximumScaleX(float scale) {
        maxScaleX = scale;
    }

    /** How many times the whole x range is wider than the visible window (at least 1). */
    public float getScaleX() {
        return Math.max(1f, Math.min(minScaleX, maxScaleX));
    }
}
