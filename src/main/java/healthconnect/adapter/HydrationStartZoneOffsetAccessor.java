/*
 * Returns the start zone offset of a hydration record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.HydrationRecord;

import java.time.ZoneOffset;

public abstract class HydrationStartZoneOffsetAccessor {
    public static ZoneOffset getStartZoneOffset(HydrationRecord record) {
        return record.getStartZoneOffset();
    }
}
