// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.List;

/** Each data set as a line through its entries, with circles at the points and an optional fill. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        Highlight h = getHighlight();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(i);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path line = new Path();
            float px = 0;
            float py = 0;
            for (int j = 0; j < values.size(); j++) {
                float x = xToPixel(values.get(j).getX());
                float y = yToPixel(values.get(j).getY());
                // Every mode other than LINEAR, STEPPED included, is drawn as this curve with
                // midpoint control points, whereas MPAndroidChart draws steps for STEPPED.
                if (j == 0) line.moveTo(x, y);
                else if (set.mode == LineDataSet.Mode.LINEAR) line.lineTo(x, y);
                else line.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y);
                px = x;
                py = y;
            }
            if (set.drawFilled) fill(canvas, set, line, xToPixel(values.get(0).getX()), px);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.lineWidth));
            paint.setPathEffect(set.lineDash);
            canvas.drawPath(line, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < values.size(); j++) {
                Entry e = values.get(j);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY());
                if (set.drawCircles) {
                    paint.setColor(set.circleColors[j % set.circleColors.length]);
                    canvas.drawCircle(x, y, dp(set.circleRadius), paint);
                    if (set.drawCircleHole) {
                        // The hole is always white and half the circle radius here; MPAndroidChart
                        // takes its colour and radius from the data set.
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, dp(set.circleRadius) / 2, paint);
                    }
                }
                if (drawsValues(set)) drawValue(canvas, set, e.getY(), x, y - dp(set.circleRadius) - dp(2));
            }
            // Only the vertical highlight line is drawn; MPAndroidChart also draws a horizontal
            // one by default.
            if (h != null && h.getDataSetIndex() == i && set.isHighlightEnabled()) {
                float x = xToPixel(h.getX());
                paint.setPathEffect(set.highlightDash);
                line(canvas, set.getHighLightColor(), 1, x, content.top, x, content.bottom);
                paint.setPathEffect(null);
            }
        }
    }

    /** Fills between the line and the fill formatter's level (else the bottom of the y axis). */
    private void fill(Canvas canvas, LineDataSet set, Path line, float firstX, float lastX) {
        float level = set.fillFormatter != null ? set.fillFormatter.getFillLinePosition(set, this) : getAxisLeft().getAxisMinimum();
        Path area = new Path(line);
        area.lineTo(lastX, yToPixel(level));
        area.lineTo(firstX, yToPixel(level));
        area.close();
        if (set.fillDrawable != null) {
            int save = canvas.save();
            canvas.clipPath(area);
            set.fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            set.fillDrawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            paint.setColor(set.fillColor);
            // The alpha is the fill colour's own alpha divided by 3 (255 gives 85), whereas
            // MPAndroidChart uses the data set's separate fill alpha.
            paint.setAlpha(Color.alpha(set.fillColor) / 3);
            canvas.drawPath(area, paint);
        }
    }
}
