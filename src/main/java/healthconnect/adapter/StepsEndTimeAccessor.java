/*
 * Returns the end instant of a steps record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;

public abstract class StepsEndTimeAccessor {
    public static Instant getEndTime(StepsRecord record) {
        return record.getEndTime();
    }
}
