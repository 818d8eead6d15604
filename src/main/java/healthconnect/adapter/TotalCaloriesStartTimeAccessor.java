/*
 * Returns the start instant of a total calories burned record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.Instant;

public abstract class TotalCaloriesStartTimeAccessor {
    public static Instant getStartTime(TotalCaloriesBurnedRecord record) {
        return record.getStartTime();
    }
}
