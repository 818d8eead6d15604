/*
 * Returns the recorded instant of a height record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.HeightRecord;

import java.time.Instant;

public abstract class HeightTimeAccessor {
    public static Instant getTime(HeightRecord record) {
        return record.getTime();
    }
}
