package com.google.android.gms.fitness.data;

/** Stand-in for Google Fit's Field (play-services-fitness is not served): one named field of a data type. */
public final class Field {
    private final String name;

    public Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
