/*
 * Returns the end instant of one sleep session stage through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public abstract class SleepStageEndTimeAccessor {
    public static Instant getEndTime(SleepSessionRecord.Stage stage) {
        return stage.getEndTime();
    }
}
