// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.data;

/** A candle; the charts here draw it at its high value. */
public class CandleEntry extends Entry {
    public CandleEntry(float x, float high) {
        super(x, high);
    }

    public float getHigh() {
        return getY();
    }
}
