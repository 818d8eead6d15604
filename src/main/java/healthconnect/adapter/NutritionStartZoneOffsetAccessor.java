/*
 * Returns the start zone offset of a nutrition record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.NutritionRecord;

import java.time.ZoneOffset;

public abstract class NutritionStartZoneOffsetAccessor {
    public static ZoneOffset getStartZoneOffset(NutritionRecord record) {
        return record.getStartZoneOffset();
    }
}
