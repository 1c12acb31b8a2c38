// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    private PercentFormatter valueFormatter;

    public PieData(PieDataSet dataSet) {
        super(new ArrayList<>(Collections.singletonList(dataSet)));
    }

    /**
     * Kept only here for formatValue, unlike the library, which gives it to each set.
     */
    public void setValueFormatter(PercentFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public String formatValue(float value) {
        return valueFormatter == null ? super.formatValue(value) : valueFormatter.getFormattedValue(value);
    }
}
