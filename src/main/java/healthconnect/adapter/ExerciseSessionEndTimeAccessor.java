/*
 * Returns the end instant of an exercise session record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.Instant;

public abstract class ExerciseSessionEndTimeAccessor {
    public static Instant getEndTime(ExerciseSessionRecord record) {
        return record.getEndTime();
    }
}
