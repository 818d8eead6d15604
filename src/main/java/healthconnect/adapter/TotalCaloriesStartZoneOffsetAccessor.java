/*
 * Returns the start zone offset of a total calories burned record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.ZoneOffset;

public abstract class TotalCaloriesStartZoneOffsetAccessor {
    public static ZoneOffset getStartZoneOffset(TotalCaloriesBurnedRecord record) {
        return record.getStartZoneOffset();
    }
}
