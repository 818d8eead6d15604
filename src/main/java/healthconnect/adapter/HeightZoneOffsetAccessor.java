/*
 * Returns the zone offset stored on a height record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.HeightRecord;

import java.time.ZoneOffset;

public abstract class HeightZoneOffsetAccessor {
    public static ZoneOffset getZoneOffset(HeightRecord record) {
        return record.getZoneOffset();
    }
}
