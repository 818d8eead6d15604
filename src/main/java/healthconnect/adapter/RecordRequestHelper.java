/*
 * Creates and fills builders for filtered record reads, aggregate requests and time range filters
 * through static calls. Each setter changes the builder it is given in place and returns nothing.
 * Callers create a builder first, then apply the setters to it. The builders use raw types, so
 * record types go unchecked.
 */
package healthconnect.adapter;

import android.health.connect.AggregateRecordsRequest;
import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.TimeRangeFilter;
import android.health.connect.datatypes.AggregationType;
import android.health.connect.datatypes.DataOrigin;

public abstract class RecordRequestHelper {
    /**
     * Sets the token that selects which page of results the read returns.
     */
    public static void setPageToken(ReadRecordsRequestUsingFilters.Builder builder, long pageToken) {
        builder.setPageToken(pageToken);
    }

    /**
     * Each call adds one more origin to the read request's origin filter.
     */
    public static void addDataOrigin(ReadRecordsRequestUsingFilters.Builder builder, DataOrigin dataOrigin) {
        builder.addDataOrigins(dataOrigin);
    }

    /**
     * Sets whether the read returns results in ascending order.
     */
    public static void setAscending(ReadRecordsRequestUsingFilters.Builder builder, boolean ascending) {
        builder.setAscending(ascending);
    }

    /**
     * Has an empty body and does nothing.
     */
    public static void noOp() {}

    public static AggregateRecordsRequest.Builder newAggregateRequestBuilder(TimeRangeFilter filter) {
        // The filter is fixed at construction and cannot be set later through this class.
        return new AggregateRecordsRequest.Builder<>(filter);
    }

    public static LocalTimeRangeFilter.Builder newLocalTimeFilterBuilder() {
        return new LocalTimeRangeFilter.Builder();
    }

    /**
     * The record class passed here decides which record type the request reads.
     */
    public static ReadRecordsRequestUsingFilters.Builder newReadRecordsRequestBuilder(Class recordClass) {
        return new ReadRecordsRequestUsingFilters.Builder<>(recordClass);
    }

    public static TimeInstantRangeFilter.Builder newInstantFilterBuilder() {
        return new TimeInstantRangeFilter.Builder();
    }

    /**
     * Has an empty body and does nothing.
     */
    public static void noOpAlternate() {}

    /**
     * Each call adds one more aggregation type to the request.
     */
    public static void addAggregationType(AggregateRecordsRequest.Builder builder, AggregationType aggregationType) {
        builder.addAggregationType(aggregationType);
    }

    /**
     * Each call adds one more origin that the aggregation is limited to.
     */
    public static void addDataOriginFilter(AggregateRecordsRequest.Builder builder, DataOrigin dataOrigin) {
        builder.addDataOriginsFilter(dataOrigin);
    }
}
