// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** A line with optional circles at its points and an optional fill below it. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * Has no STEPPED mode, unlike the library's enum of the same name.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public Mode mode = Mode.LINEAR;
    public float lineWidth = 1f;
    public int[] circleColors = {Color.rgb(72, 149, 239)};
    public float circleRadius = 4f;
    public boolean drawCircleHole = true;
    public boolean drawCircles = true;
    public boolean drawFilled;
    public int fillColor = Color.rgb(72, 149, 239);
    public Drawable fillDrawable;
    public IFillFormatter fillFormatter;
    public DashPathEffect lineDash;
    public DashPathEffect highlightDash;
    public DashPathEffect formLineDash;
    public float formLineWidth = 1f;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Stored as given with no upper limit, unlike the library, which caps the width at 10.
     */
    public void setLineWidth(float widthDp) {
        lineWidth = widthDp;
    }

    public void setCircleColor(int color) {
        circleColors = new int[]{color};
    }

    /**
     * Any radius is kept in this stub, whereas the library ignores a radius below 1.
     */
    public void setCircleRadius(float radiusDp) {
        circleRadius = radiusDp;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setFillColor(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        lineDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        formLineDash = effect;
    }

    public void setFormLineWidth(float widthDp) {
        formLineWidth = widthDp;
    }
}
