/*
 * Returns the start zone offset of an elevation gained record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.ElevationGainedRecord;

import java.time.ZoneOffset;

public abstract class ElevationGainedStartZoneOffsetAccessor {
    public static ZoneOffset getStartZoneOffset(ElevationGainedRecord record) {
        return record.getStartZoneOffset();
    }
}
