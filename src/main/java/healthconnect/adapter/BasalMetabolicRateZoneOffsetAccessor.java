/*
 * Returns the zone offset stored on a basal metabolic rate record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.BasalMetabolicRateRecord;

import java.time.ZoneOffset;

public abstract class BasalMetabolicRateZoneOffsetAccessor {
    public static ZoneOffset getZoneOffset(BasalMetabolicRateRecord record) {
        return record.getZoneOffset();
    }
}
