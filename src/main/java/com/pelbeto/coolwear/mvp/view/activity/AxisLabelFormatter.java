/*
 * Turns axis values into labels built from the truncated integer, leaving position zero blank.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import app.text.util.TextHelpers;

/**
 * format x label
 */
public class AxisLabelFormatter implements IAxisValueFormatter {

    public AxisLabelFormatter() {

    }

    @Override
    public String getFormattedValue(float v, AxisBase axisBase) {
        int index = (int) v;
        // Values between -1 and 1 truncate to 0, so they also get a blank label.
        if (index == 0) {
            return "";
        }
        return TextHelpers.concatIntString(index, "");

    }
}
