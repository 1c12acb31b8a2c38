// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.interfaces.dataprovider;

/** A chart that shows LineData (handed to fill formatters). */
public interface LineDataProvider {
}
