// Stand-in for Google Fit's read request (com.google.android.gms.fitness.request.DataReadRequest), play-services-fitness is not served by any registry.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

/** Points of one input type between two times, summed into the output type per bucket of time. */
public final class DataReadRequest {

    private final DataType inputType;
    private final DataType outputType;
    private final long bucketMillis;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder builder) {
        inputType = builder.inputType;
        outputType = builder.outputType;
        bucketMillis = builder.bucketMillis;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public DataType getInputType() {
        return inputType;
    }

    public DataType getOutputType() {
        return outputType;
    }

    /** 0 when the points are read without buckets */
    public long getBucketDuration(TimeUnit timeUnit) {
        return timeUnit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private DataType inputType;
        private DataType outputType;
        private long bucketMillis;
        private long startMillis;
        private long endMillis;

        public Builder aggregate(DataType inputType, DataType outputType) {
            this.inputType = inputType;
            this.outputType = outputType;
            return this;
        }

        /**
         * A duration of zero or less is accepted here, unlike Google Fit, which throws
         * IllegalArgumentException for it.
         */
        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            bucketMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(start);
            endMillis = timeUnit.toMillis(end);
            return this;
        }

        /**
         * An aggregate request without bucketing builds here, while Google Fit's build() throws
         * for it.
         */
        public DataReadRequest build() {
            if (inputType == null || endMillis <= startMillis) {
                throw new IllegalStateException("Must set a data type and a valid time range");
            }
            return new DataReadRequest(this);
        }
    }
}
