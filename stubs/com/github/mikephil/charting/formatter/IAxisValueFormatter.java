// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Gives the text of the axis label drawn at value. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
