// Stand-in for Google Fit's aggregation bucket (com.google.android.gms.fitness.data.Bucket), play-services-fitness is not served by any registry.
package com.google.android.gms.fitness.data;

import java.util.List;

/** The aggregated data sets of one time bucket. */
public final class Bucket {

    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
