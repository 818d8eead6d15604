/*
 * Returns the start instant of one sleep session stage through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public abstract class SleepStageStartTimeAccessor {
    public static Instant getStartTime(SleepSessionRecord.Stage stage) {
        return stage.getStartTime();
    }
}
