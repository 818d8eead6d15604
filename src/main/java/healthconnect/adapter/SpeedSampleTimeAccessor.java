/*
 * Returns the instant of one speed record sample through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.SpeedRecord;

import java.time.Instant;

public abstract class SpeedSampleTimeAccessor {
    public static Instant getTime(SpeedRecord.SpeedRecordSample sample) {
        return sample.getTime();
    }
}
