/*
 * Returns the zone offset stored on a bone mass record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.BoneMassRecord;

import java.time.ZoneOffset;

public abstract class BoneMassZoneOffsetAccessor {
    public static ZoneOffset getZoneOffset(BoneMassRecord record) {
        return record.getZoneOffset();
    }
}
