/*
 * Returns the recorded instant of a heart rate variability (RMSSD) record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;

import java.time.Instant;

public abstract class HeartRateVariabilityTimeAccessor {
    public static Instant getTime(HeartRateVariabilityRmssdRecord record) {
        return record.getTime();
    }
}
