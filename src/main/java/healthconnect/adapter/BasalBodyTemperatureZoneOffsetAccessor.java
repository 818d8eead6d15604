/*
 * Returns the zone offset stored on a basal body temperature record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.BasalBodyTemperatureRecord;

import java.time.ZoneOffset;

public abstract class BasalBodyTemperatureZoneOffsetAccessor {
    public static ZoneOffset getZoneOffset(BasalBodyTemperatureRecord record) {
        return record.getZoneOffset();
    }
}
