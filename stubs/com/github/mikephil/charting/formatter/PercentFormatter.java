// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Shows a value (already a percentage) with one decimal and a percent sign, e.g. "12.5 %". */
public class PercentFormatter {
    private final DecimalFormat format = new DecimalFormat("#,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
