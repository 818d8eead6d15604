/*
 * Returns the end instant of a wheelchair pushes record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.Instant;

public abstract class WheelchairPushesEndTimeAccessor {
    public static Instant getEndTime(WheelchairPushesRecord record) {
        return record.getEndTime();
    }
}
