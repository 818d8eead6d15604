/*
 * Returns the zone offset stored on a blood pressure record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.BloodPressureRecord;

import java.time.ZoneOffset;

public abstract class BloodPressureZoneOffsetAccessor {
    public static ZoneOffset getZoneOffset(BloodPressureRecord record) {
        return record.getZoneOffset();
    }
}
