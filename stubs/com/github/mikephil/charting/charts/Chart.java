// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart view: holds its data, legend, description and marker, keeps one selected entry and
 * draws itself. A tap selects the entry under it; there is no dragging or zooming.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private MarkerView marker;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.GRAY;
    private boolean touchEnabled = true;
    private float downX;
    private float downY;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows data (null shows the no-data text) and clears the selection. */
    public void setData(T data) {
        mData = data;
        highlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Redraws after the data's entries changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** There is no animation: the chart is redrawn at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /** Selects the entry of data set dataSetIndex nearest to x, and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        Entry e = mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()
                ? null : mData.set(dataSetIndex).getEntryNearest(x);
        highlightValue(e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex), true);
    }

    /** Selects the first highlight given (null or empty clears the selection); no listener is told. */
    public void highlightValues(Highlight[] highs) {
        highlightValue(highs == null || highs.length == 0 ? null : highs[0], false);
    }

    /**
     * Selects h's entry (null clears). The listener (when callListener) gets the entry and h, or
     * onNothingSelected when there is none; then the marker is refreshed with the entry.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : getEntryForHighlight(h);
        highlight = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (e == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, h);
        }
        if (e != null && marker != null) marker.refreshContent(e, h);
        invalidate();
    }

    /** The entry a highlight points at: same data set, same x. */
    public Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        for (Entry e : mData.set(h.getDataSetIndex()).getValues()) {
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }

    /** The highlight for a tap at pixel (x, y), or null when nothing is there. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The pixel position of a highlighted entry, where the marker is drawn. */
    protected abstract float[] getMarkerPosition(Highlight h);

    /** Draws the data (mData is not null). */
    protected abstract void drawChart(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        ChartTouchListener.ChartGesture tap = ChartTouchListener.ChartGesture.SINGLE_TAP;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            if (gestureListener != null) gestureListener.onChartGestureStart(event, tap);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) {
                if (gestureListener != null) gestureListener.onChartSingleTapped(event);
                highlightValue(mData == null ? null : getHighlightByTouchPoint(event.getX(), event.getY()), true);
                performClick();
            }
            if (gestureListener != null) gestureListener.onChartGestureEnd(event, tap);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        if (highlight != null && marker != null && getEntryForHighlight(highlight) != null) {
            float[] p = getMarkerPosition(highlight);
            marker.draw(canvas, p[0], p[1]);
        }
    }

    /** Room (px) the legend takes at the top or bottom edge; 0 when it is drawn inside or hidden. */
    protected float legendHeight(Legend.LegendVerticalAlignment edge) {
        if (!legend.isEnabled() || legend.drawInside || legend.verticalAlignment != edge || labelledSets() == 0) return 0;
        return dp(legend.getTextSize()) + dp(8);
    }

    private int labelledSets() {
        int n = 0;
        for (int i = 0; mData != null && i < mData.getDataSetCount(); i++) {
            String label = mData.set(i).getLabel();
            if (label != null && !label.isEmpty()) n++;
        }
        return n;
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || labelledSets() == 0) return;
        paint.setTextSize(dp(legend.getTextSize()));
        boolean forms = legend.form != Legend.LegendForm.EMPTY;
        float form = forms ? dp(legend.formSize) + dp(legend.formToTextSpace) : 0;
        float width = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            String label = mData.set(i).getLabel();
            if (label != null && !label.isEmpty()) width += form + paint.measureText(label) + dp(legend.xEntrySpace);
        }
        float x = legend.horizontalAlignment == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - dp(4) - width : dp(4);
        float textHeight = dp(legend.getTextSize());
        float y = legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP ? dp(4) + textHeight
                : legend.verticalAlignment == Legend.LegendVerticalAlignment.CENTER ? (getHeight() + textHeight) / 2f
                : getHeight() - dp(4);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.set(i);
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            if (forms) {
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, y - dp(legend.formSize), x + dp(legend.formSize), y, paint);
            }
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x + form, y, paint);
            x += form + paint.measureText(set.getLabel()) + dp(legend.xEntrySpace);
        }
    }

    protected Highlight getHighlight() {
        return highlight;
    }

    /** Draws value as text centred at (x, y) in the data set's value colour and size. */
    protected void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTypeface(mData.getValueTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mData.formatValue(value), x, y, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(null);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
