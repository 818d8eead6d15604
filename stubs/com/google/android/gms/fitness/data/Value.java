package com.google.android.gms.fitness.data;

/** Stand-in for Google Fit's Value (play-services-fitness is not served): the integer held by one field of a point. */
public final class Value {
    private final int value;

    public Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }
}
