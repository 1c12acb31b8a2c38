// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

/** The chart's description; it has no text here, so only whether it is shown is kept. */
public class Description extends ComponentBase {
}
