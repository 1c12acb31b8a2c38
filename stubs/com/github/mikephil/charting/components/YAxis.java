// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A y axis; unless its ends are fixed it leaves spaceTop / spaceBottom percent of the range free. */
public class YAxis extends AxisBase {
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    public boolean drawZeroLine;
    public int zeroLineColor = Color.GRAY;

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setZeroLineColor(int color) {
        zeroLineColor = color;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        float min = getAxisMinimum();
        float max = getAxisMaximum();
        float range = max - min;
        setRange(hasCustomMin() ? min : min - range * spaceBottom / 100f,
                hasCustomMax() ? max : max + range * spaceTop / 100f);
    }
}
