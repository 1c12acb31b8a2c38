// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/** Bars from zero to each entry's y, stacked segments bottom first, in the data set's colours. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Draws a grey band behind each bar, the full height of the chart. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Whether a bar's value is written above its top or just inside it. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * The flag is stored but never read, because dataRange always pads the x range by half a bar
     * width; in MPAndroidChart that padding happens only when fit bars is on.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected float[] dataRange(float[] b) {
        float half = mData == null ? 0.5f : mData.getBarWidth() / 2;
        return new float[]{b[0] - half, b[1] + half, Math.min(b[2], 0), Math.max(b[3], 0)};
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        Highlight h = getHighlight();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = (BarDataSet) mData.getDataSetByIndex(i);
            List<BarEntry> values = set.getValues();
            for (int j = 0; j < values.size(); j++) {
                BarEntry e = values.get(j);
                float left = xToPixel(e.getX() - half);
                float right = xToPixel(e.getX() + half);
                if (right < content.left || left > content.right) continue;
                if (drawBarShadow) bar(canvas, Color.rgb(225, 225, 225), left, right, getAxisLeft().getAxisMinimum(), getAxisLeft().getAxisMaximum());
                float[] stack = e.getYVals();
                if (stack == null) {
                    bar(canvas, set.getColor(j), left, right, 0, e.getY());
                } else {
                    float base = 0;
                    for (int k = 0; k < stack.length; k++) {
                        bar(canvas, set.getColor(k), left, right, base, base + stack[k]);
                        base += stack[k];
                    }
                }
                if (h != null && h.getDataSetIndex() == i && h.getX() == e.getX() && set.isHighlightEnabled()) {
                    int c = set.getHighLightColor();
                    // The highlight covers the whole bar from zero at a fixed alpha of 120, scaled
                    // by the colour's own alpha, whereas MPAndroidChart uses the set's highlight
                    // alpha (120 by default) and, for a stacked entry, shades only the touched
                    // segment.
                    bar(canvas, Color.argb(Color.alpha(c) * 120 / 255, Color.red(c), Color.green(c), Color.blue(c)), left, right, 0, e.getY());
                }
                if (drawsValues(set)) {
                    float top = yToPixel(e.getY());
                    // One value, the entry's total, is drawn above or inside its top whatever its
                    // sign; MPAndroidChart draws each stacked segment's value and puts a negative
                    // bar's value past its lower end.
                    drawValue(canvas, set, e.getY(), (left + right) / 2, drawValueAboveBar ? top - dp(3) : top + dp(set.getValueTextSize()));
                }
            }
        }
    }

    private void bar(Canvas canvas, int color, float left, float right, float from, float to) {
        paint.setColor(color);
        canvas.drawRect(left, yToPixel(Math.max(from, to)), right, yToPixel(Math.min(from, to)), paint);
    }
}
