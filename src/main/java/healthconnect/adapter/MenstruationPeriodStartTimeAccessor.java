/*
 * Returns the start instant of a menstruation period record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.MenstruationPeriodRecord;

import java.time.Instant;

public abstract class MenstruationPeriodStartTimeAccessor {
    public static Instant getStartTime(MenstruationPeriodRecord record) {
        return record.getStartTime();
    }
}
