/*
 * Returns the start instant of a nutrition record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.NutritionRecord;

import java.time.Instant;

public abstract class NutritionStartTimeAccessor {
    public static Instant getStartTime(NutritionRecord record) {
        return record.getStartTime();
    }
}
