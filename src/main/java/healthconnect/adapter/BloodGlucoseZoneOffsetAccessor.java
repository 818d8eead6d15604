/*
 * Returns the zone offset stored on a blood glucose record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.BloodGlucoseRecord;

import java.time.ZoneOffset;

public abstract class BloodGlucoseZoneOffsetAccessor {
    public static ZoneOffset getZoneOffset(BloodGlucoseRecord record) {
        return record.getZoneOffset();
    }
}
