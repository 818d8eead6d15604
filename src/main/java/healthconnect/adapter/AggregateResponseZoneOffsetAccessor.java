/*
 * Returns the zone offset that a duration-grouped aggregate response holds for the given
 * aggregation type, by passing both arguments straight to the response.
 */
package healthconnect.adapter;

import android.health.connect.AggregateRecordsGroupedByDurationResponse;
import android.health.connect.datatypes.AggregationType;

import java.time.ZoneOffset;

public abstract class AggregateResponseZoneOffsetAccessor {
    public static ZoneOffset getZoneOffset(AggregateRecordsGroupedByDurationResponse response, AggregationType aggregationType) {
        return response.getZoneOffset(aggregationType);
    }
}
