// Stand-in for Google Fit's field value (com.google.android.gms.fitness.data.Value), play-services-fitness is not served by any registry.
package com.google.android.gms.fitness.data;

/** An int value; a point's values are changed in place. */
public final class Value {

    private int value;

    public void setInt(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
