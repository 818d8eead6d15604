/*
 * Returns the end zone offset of a distance record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.DistanceRecord;

import java.time.ZoneOffset;

public abstract class DistanceEndZoneOffsetAccessor {
    public static ZoneOffset getEndZoneOffset(DistanceRecord record) {
        return record.getEndZoneOffset();
    }
}
