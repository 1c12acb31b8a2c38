// Stand-in for Google Fit's data field (com.google.android.gms.fitness.data.Field), play-services-fitness is not served by any registry.
package com.google.android.gms.fitness.data;

/** A named value of a data point. */
public final class Field {

    public static final Field FIELD_STEPS = new Field("steps");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
