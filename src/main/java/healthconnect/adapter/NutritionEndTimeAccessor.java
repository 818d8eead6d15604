/*
 * Returns the end instant of a nutrition record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.NutritionRecord;

import java.time.Instant;

public abstract class NutritionEndTimeAccessor {
    public static Instant getEndTime(NutritionRecord record) {
        return record.getEndTime();
    }
}
