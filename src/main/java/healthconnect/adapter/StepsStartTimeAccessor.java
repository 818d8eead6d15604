/*
 * Returns the start instant of a steps record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;

public abstract class StepsStartTimeAccessor {
    public static Instant getStartTime(StepsRecord record) {
        return record.getStartTime();
    }
}
