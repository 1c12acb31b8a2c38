// Stand-in for Google Fit's data set (com.google.android.gms.fitness.data.DataSet), play-services-fitness is not served by any registry.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The points of one data source. */
public final class DataSet {

    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        return new DataSet(dataSource);
    }

    /** A new point of the set's type, not yet added. */
    public DataPoint createDataPoint() {
        return new DataPoint(getDataType());
    }

    public void add(DataPoint dataPoint) {
        if (dataPoint.getDataType() != getDataType()) {
            throw new IllegalArgumentException("point of " + dataPoint.getDataType() + " in a set of " + getDataType());
        }
        dataPoints.add(dataPoint);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }
}
