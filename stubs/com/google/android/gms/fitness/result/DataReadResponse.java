package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.Collections;
import java.util.List;

/** Stand-in for Google Fit's read response: the aggregated buckets that were read (none in this build). */
public final class DataReadResponse {
    public List<Bucket> getBuckets() {
        return Collections.emptyList();
    }
}
