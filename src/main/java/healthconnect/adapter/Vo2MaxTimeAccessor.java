/*
 * Returns the recorded instant of a VO2 max record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.Vo2MaxRecord;

import java.time.Instant;

public abstract class Vo2MaxTimeAccessor {
    public static Instant getTime(Vo2MaxRecord record) {
        return record.getTime();
    }
}
