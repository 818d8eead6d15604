/*
 * Returns the start zone offset of an exercise session record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.ZoneOffset;

public abstract class ExerciseSessionStartZoneOffsetAccessor {
    public static ZoneOffset getStartZoneOffset(ExerciseSessionRecord record) {
        return record.getStartZoneOffset();
    }
}
