// Stand-in for Google Fit's History API client (com.google.android.gms.fitness.HistoryClient), play-services-fitness is not served by any registry.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Google Fit is a cloud service that can't be had here: this history lives in memory for the
 * process. Inserted points are kept; a read sums, per bucket of time, the points of the asked type
 * that start in it, into one point spanning the first start to the last end among them.
 */
public final class HistoryClient {

    private static final List<DataSet> HISTORY = Collections.synchronizedList(new ArrayList<>());

    HistoryClient() {
    }

    public Task<Void> insertData(DataSet dataSet) {
        HISTORY.add(dataSet);
        return Tasks.forResult(null);
    }

    /** One bucket per bucket duration from the start (the whole range when none is set). */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long size = request.getBucketDuration(TimeUnit.MILLISECONDS) > 0 ? request.getBucketDuration(TimeUnit.MILLISECONDS) : end - start;
        List<DataPoint> points = new ArrayList<>();
        synchronized (HISTORY) {
            for (DataSet set : HISTORY) {
                if (set.getDataType() == request.getInputType()) {
                    points.addAll(set.getDataPoints());
                }
            }
        }
        List<Bucket> buckets = new ArrayList<>();
        for (long from = start; from < end; from += size) {
            buckets.add(new Bucket(Collections.singletonList(sum(request, points, from, Math.min(from + size, end)))));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }

    /** One point holding the steps of the points that start in [from, to); none when there are none. */
    private static DataSet sum(DataReadRequest request, List<DataPoint> points, long from, long to) {
        DataSet out = DataSet.create(new DataSource.Builder().setDataType(request.getOutputType())
                .setStreamName("aggregated").build());
        long first = Long.MAX_VALUE;
        long last = Long.MIN_VALUE;
        int steps = 0;
        for (DataPoint point : points) {
            long pointStart = point.getStartTime(TimeUnit.MILLISECONDS);
            if (pointStart >= from && pointStart < to) {
                first = Math.min(first, pointStart);
                last = Math.max(last, point.getEndTime(TimeUnit.MILLISECONDS));
                steps += point.getValue(Field.FIELD_STEPS).asInt();
            }
        }
        if (first != Long.MAX_VALUE) {
            DataPoint total = out.createDataPoint().setTimeInterval(first, last, TimeUnit.MILLISECONDS);
            total.getValue(Field.FIELD_STEPS).setInt(steps);
            out.add(total);
        }
        return out;
    }
}
