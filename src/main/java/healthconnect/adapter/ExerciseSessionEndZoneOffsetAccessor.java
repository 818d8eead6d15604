/*
 * Returns the end zone offset of an exercise session record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.ZoneOffset;

public abstract class ExerciseSessionEndZoneOffsetAccessor {
    public static ZoneOffset getEndZoneOffset(ExerciseSessionRecord record) {
        return record.getEndZoneOffset();
    }
}
