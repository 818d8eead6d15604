/*
 * Returns the end instant of an elevation gained record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.ElevationGainedRecord;

import java.time.Instant;

public abstract class ElevationGainedEndTimeAccessor {
    public static Instant getEndTime(ElevationGainedRecord record) {
        return record.getEndTime();
    }
}
