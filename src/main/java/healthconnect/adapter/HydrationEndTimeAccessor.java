/*
 * Returns the end instant of a hydration record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.HydrationRecord;

import java.time.Instant;

public abstract class HydrationEndTimeAccessor {
    public static Instant getEndTime(HydrationRecord record) {
        return record.getEndTime();
    }
}
