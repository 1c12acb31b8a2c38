// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** The data sets a chart shows; the setters apply to every set. */
public abstract class ChartData<S> {
    private static final DecimalFormat VALUE_FORMAT = new DecimalFormat("#,##0.#");
    protected final List<S> dataSets;
    private Typeface valueTypeface;

    protected ChartData(List<S> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public S getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    /** Every set here is one of this package's DataSet classes. */
    public DataSet<?> set(int index) {
        return (DataSet<?>) dataSets.get(index);
    }

    /** Bounds are computed from the entries whenever the chart draws, so nothing is cached. */
    public void notifyDataChanged() {
    }

    public int getEntryCount() {
        int n = 0;
        for (int i = 0; i < dataSets.size(); i++) n += set(i).getEntryCount();
        return n;
    }

    /** {xMin, xMax, yMin, yMax} over all entries, or null when there are none. */
    public float[] getBounds() {
        float[] b = null;
        for (int i = 0; i < dataSets.size(); i++) {
            for (Entry e : set(i).getValues()) {
                if (b == null) b = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY());
                b[3] = Math.max(b[3], e.getY());
            }
        }
        return b;
    }

    public String formatValue(float value) {
        return VALUE_FORMAT.format(value);
    }

    public void setDrawValues(boolean enabled) {
        for (int i = 0; i < dataSets.size(); i++) set(i).setDrawValues(enabled);
    }

    public void setValueTextSize(float sizeDp) {
        for (int i = 0; i < dataSets.size(); i++) set(i).setValueTextSize(sizeDp);
    }

    public void setValueTextColor(int color) {
        for (int i = 0; i < dataSets.size(); i++) set(i).setValueTextColor(color);
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }
}
