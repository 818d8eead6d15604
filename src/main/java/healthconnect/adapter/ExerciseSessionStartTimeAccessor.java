/*
 * Returns the start instant of an exercise session record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.Instant;

public abstract class ExerciseSessionStartTimeAccessor {
    public static Instant getStartTime(ExerciseSessionRecord record) {
        return record.getStartTime();
    }
}
