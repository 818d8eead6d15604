/*
 * Returns the start instant of an elevation gained record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.ElevationGainedRecord;

import java.time.Instant;

public abstract class ElevationGainedStartTimeAccessor {
    public static Instant getStartTime(ElevationGainedRecord record) {
        return record.getStartTime();
    }
}
