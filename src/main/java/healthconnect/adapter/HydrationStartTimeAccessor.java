/*
 * Returns the start instant of a hydration record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.HydrationRecord;

import java.time.Instant;

public abstract class HydrationStartTimeAccessor {
    public static Instant getStartTime(HydrationRecord record) {
        return record.getStartTime();
    }
}
