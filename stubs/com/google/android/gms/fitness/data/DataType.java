package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Fit's DataType (play-services-fitness is not served): a kind of fitness data, its fields, and the
 * OAuth scope that reading it needs.
 */
public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType(Collections.singletonList(new Field("steps")), "https://www.googleapis.com/auth/fitness.activity.read");
    public static final DataType AGGREGATE_STEP_COUNT_DELTA =
            new DataType(Collections.singletonList(new Field("steps")), "https://www.googleapis.com/auth/fitness.activity.read");

    private final List<Field> fields;
    public final String readScope;

    private DataType(List<Field> fields, String readScope) {
        this.fields = fields;
        this.readScope = readScope;
    }

    public List<Field> getFields() {
        return fields;
    }
}
