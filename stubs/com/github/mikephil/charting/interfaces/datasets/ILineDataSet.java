// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set drawn as a line (LineDataSet). */
public interface ILineDataSet {
    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();
}
