/*
 * Returns the end instant of a menstruation period record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.MenstruationPeriodRecord;

import java.time.Instant;

public abstract class MenstruationPeriodEndTimeAccessor {
    public static Instant getEndTime(MenstruationPeriodRecord record) {
        return record.getEndTime();
    }
}
