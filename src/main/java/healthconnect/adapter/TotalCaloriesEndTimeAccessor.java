/*
 * Returns the end instant of a total calories burned record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.Instant;

public abstract class TotalCaloriesEndTimeAccessor {
    public static Instant getEndTime(TotalCaloriesBurnedRecord record) {
        return record.getEndTime();
    }
}
