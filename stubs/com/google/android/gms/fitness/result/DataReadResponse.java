// Stand-in for Google Fit's read result (com.google.android.gms.fitness.result.DataReadResponse), play-services-fitness is not served by any registry.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.Collections;
import java.util.List;

/** Every read here is bucketed, so its data sets are in the buckets and getDataSets() is empty. */
public final class DataReadResponse {

    private final List<Bucket> buckets;

    public DataReadResponse(List<Bucket> buckets) {
        this.buckets = buckets;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    public List<DataSet> getDataSets() {
        return Collections.emptyList();
    }
}
