// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.listener;

/** The charts here handle only taps. */
public abstract class ChartTouchListener {
    public enum ChartGesture { SINGLE_TAP }
}
