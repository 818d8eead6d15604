/*
 * Returns the recorded instant of a blood pressure record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.BloodPressureRecord;

import java.time.Instant;

public abstract class BloodPressureTimeAccessor {
    public static Instant getTime(BloodPressureRecord record) {
        return record.getTime();
    }
}
