/*
 * Returns the zone offset stored on a heart rate variability (RMSSD) record through one static
 * call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;

import java.time.ZoneOffset;

public abstract class HeartRateVariabilityZoneOffsetAccessor {
    public static ZoneOffset getZoneOffset(HeartRateVariabilityRmssdRecord record) {
        return record.getZoneOffset();
    }
}
