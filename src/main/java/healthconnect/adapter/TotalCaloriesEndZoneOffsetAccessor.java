/*
 * Returns the end zone offset of a total calories burned record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.ZoneOffset;

public abstract class TotalCaloriesEndZoneOffsetAccessor {
    public static ZoneOffset getEndZoneOffset(TotalCaloriesBurnedRecord record) {
        return record.getEndZoneOffset();
    }
}
