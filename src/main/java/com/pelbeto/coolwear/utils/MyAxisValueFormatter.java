package com.pelbeto.coolwear.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter{

    public final DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        // Groups thousands and keeps one decimal, using the default locale's symbols. 1234.56
        // gives "1,234.6 $".
        mFormat=new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // "value" represents the position of the label on the axis (x or y)
        return mFormat.format(value) + " $";
    }
}
