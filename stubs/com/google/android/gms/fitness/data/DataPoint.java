// Stand-in for Google Fit's data point (com.google.android.gms.fitness.data.DataPoint), play-services-fitness is not served by any registry.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Values of one data type over a time interval. */
public final class DataPoint {

    private final DataType dataType;
    private final Map<Field, Value> values = new HashMap<>();
    private long startNanos;
    private long endNanos;

    DataPoint(DataType dataType) {
        this.dataType = dataType;
        for (Field field : dataType.getFields()) {
            values.put(field, new Value());
        }
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        startNanos = timeUnit.toNanos(startTime);
        endNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalArgumentException(field + " is not a field of " + dataType);
        }
        return value;
    }
}
