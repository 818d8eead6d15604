/*
 * Returns the recorded instant of a basal metabolic rate record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.BasalMetabolicRateRecord;

import java.time.Instant;

public abstract class BasalMetabolicRateTimeAccessor {
    public static Instant getTime(BasalMetabolicRateRecord record) {
        return record.getTime();
    }
}
