/*
 * Returns the start zone offset of a wheelchair pushes record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.ZoneOffset;

public abstract class WheelchairPushesStartZoneOffsetAccessor {
    public static ZoneOffset getStartZoneOffset(WheelchairPushesRecord record) {
        return record.getStartZoneOffset();
    }
}
