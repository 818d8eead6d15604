/*
 * Returns the start time of one grouped-by-duration aggregate response through a single static
 * call.
 */
package healthconnect.adapter;

import android.health.connect.AggregateRecordsGroupedByDurationResponse;

import java.time.Instant;

public abstract class AggregateDurationResponseStartTimeAccessor {
    public static Instant getStartTime(AggregateRecordsGroupedByDurationResponse response) {
        return response.getStartTime();
    }
}
