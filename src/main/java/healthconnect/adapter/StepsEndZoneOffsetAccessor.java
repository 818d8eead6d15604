/*
 * Returns the end zone offset of a steps record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.StepsRecord;

import java.time.ZoneOffset;

public abstract class StepsEndZoneOffsetAccessor {
    public static ZoneOffset getEndZoneOffset(StepsRecord record) {
        return record.getEndZoneOffset();
    }
}
