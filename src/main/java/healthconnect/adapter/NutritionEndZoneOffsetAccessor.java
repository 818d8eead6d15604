/*
 * Returns the end zone offset of a nutrition record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.NutritionRecord;

import java.time.ZoneOffset;

public abstract class NutritionEndZoneOffsetAccessor {
    public static ZoneOffset getEndZoneOffset(NutritionRecord record) {
        return record.getEndZoneOffset();
    }
}
