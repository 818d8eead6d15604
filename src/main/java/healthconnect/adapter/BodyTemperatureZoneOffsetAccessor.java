/*
 * Returns the zone offset stored on a body temperature record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.BodyTemperatureRecord;

import java.time.ZoneOffset;

public abstract class BodyTemperatureZoneOffsetAccessor {
    public static ZoneOffset getZoneOffset(BodyTemperatureRecord record) {
        return record.getZoneOffset();
    }
}
