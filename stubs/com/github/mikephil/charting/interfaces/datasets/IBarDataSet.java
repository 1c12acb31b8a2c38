// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set of bars (BarDataSet). */
public interface IBarDataSet {
}
