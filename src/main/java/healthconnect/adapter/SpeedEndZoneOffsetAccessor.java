/*
 * Returns the end zone offset of a speed record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.SpeedRecord;

import java.time.ZoneOffset;

public abstract class SpeedEndZoneOffsetAccessor {
    public static ZoneOffset getEndZoneOffset(SpeedRecord record) {
        return record.getEndZoneOffset();
    }
}
