/*
 * Returns the start instant of a wheelchair pushes record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.Instant;

public abstract class WheelchairPushesStartTimeAccessor {
    public static Instant getStartTime(WheelchairPushesRecord record) {
        return record.getStartTime();
    }
}
