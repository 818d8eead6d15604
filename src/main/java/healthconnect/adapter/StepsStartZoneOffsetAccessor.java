/*
 * Returns the start zone offset of a steps record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.StepsRecord;

import java.time.ZoneOffset;

public abstract class StepsStartZoneOffsetAccessor {
    public static ZoneOffset getStartZoneOffset(StepsRecord record) {
        return record.getStartZoneOffset();
    }
}
