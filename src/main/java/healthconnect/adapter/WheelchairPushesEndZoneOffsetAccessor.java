/*
 * Returns the end zone offset of a wheelchair pushes record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.ZoneOffset;

public abstract class WheelchairPushesEndZoneOffsetAccessor {
    public static ZoneOffset getEndZoneOffset(WheelchairPushesRecord record) {
        return record.getEndZoneOffset();
    }
}
