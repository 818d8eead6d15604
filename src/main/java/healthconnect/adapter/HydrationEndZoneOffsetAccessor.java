/*
 * Returns the end zone offset of a hydration record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.HydrationRecord;

import java.time.ZoneOffset;

public abstract class HydrationEndZoneOffsetAccessor {
    public static ZoneOffset getEndZoneOffset(HydrationRecord record) {
        return record.getEndZoneOffset();
    }
}
