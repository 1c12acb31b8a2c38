package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Time strip under a chart. It shows the first and last time labels at its two ends and, while a
 * finger moves over the linked chart (the chart hands its touches on to onTouchEvent), the label
 * of the entry under the finger at the finger's place. Labels come from setDrawTextData, one per
 * chart x position, or for the sleep view from setSleepDate.
 */
public class GestureRollView extends View {

    public BarChart barChart;
    public LineChart lineChart;
    public View sleepView;
    public List<String> drawTextData = new ArrayList<>();
    public String sleepStart;
    public String sleepEnd;
    /**
     * X of the last touch on the chart, or -1 when none since the labels were last set.
     */
    public float touchX = -1;
    public Paint paint;

    public GestureRollView(Context context) {
        this(context, null);
    }

    public GestureRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setBarChart(BarChart barChart) {
        this.barChart = barChart;
    }

    public void setLineChart(LineChart lineChart) {
        this.lineChart = lineChart;
    }

    public void setSleepView(View sleepView) {
        this.sleepView = sleepView;
    }

    /**
     * Labels of the chart's x positions 0, 1, 2...; a new list clears the touched label.
     */
    public void setDrawTextData(List<String> drawTextData) {
        this.drawTextData = drawTextData == null ? new ArrayList<>() : new ArrayList<>(drawTextData);
        touchX = -1;
        invalidate();
    }

    public void setSleepDate(String start, String end) {
        sleepStart = start;
        sleepEnd = end;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            touchX = Math.max(0, Math.min(event.getX(), getWidth()));
            invalidate();
        }
        return true;
    }

    /**
     * Label of the chart entry under touchX, or null without a touch or labels.
     */
    public String getTouchedText() {
        if (touchX < 0 || drawTextData.isEmpty() || getWidth() == 0) {
            return null;
        }
        BarLineChartBase<?> chart = barChart != null ? barChart : lineChart;
        float low = 0;
        float high = drawTextData.size() - 1;
        if (chart != null && chart.getData() != null && chart.getHighestVisibleX() > chart.getLowestVisibleX()) {
            low = chart.getLowestVisibleX();
            high = chart.getHighestVisibleX();
        }
        int index = Math.round(low + touchX / getWidth() * (high - low));
        return drawTextData.get(Math.max(0, Math.min(index, drawTextData.size() - 1)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String first = sleepStart;
        String last = sleepEnd;
        if (!drawTextData.isEmpty()) {
            first = drawTextData.get(0);
            last = drawTextData.get(drawTextData.size() - 1);
        }
        float y = (getHeight() - paint.descent() - paint.ascent()) / 2;
        String touched = getTouchedText();
        if (touched != null) {
            paint.setTextAlign(Paint.Align.CENTER);
            float half = paint.measureText(touched) / 2;
            canvas.drawText(touched, Math.max(half, Math.min(touchX, getWidth() - half)), y, paint);
            return;
        }
        if (first != null) {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(first, getPaddingLeft(), y, paint);
        }
        if (last != null) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(last, getWidth() - getPaddingRight(), y, paint);
        }
    }
}
