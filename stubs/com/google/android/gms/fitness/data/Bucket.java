package com.google.android.gms.fitness.data;

import java.util.List;

/** Stand-in for Google Fit's Bucket (play-services-fitness is not served): the data sets of one aggregation interval. */
public final class Bucket {
    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
