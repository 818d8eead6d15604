package com.google.android.gms.fitness.data;

import java.util.List;

/** Stand-in for Google Fit's DataSet (play-services-fitness is not served): the points of one data source. */
public final class DataSet {
    private final List<DataPoint> dataPoints;

    public DataSet(List<DataPoint> dataPoints) {
        this.dataPoints = dataPoints;
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
