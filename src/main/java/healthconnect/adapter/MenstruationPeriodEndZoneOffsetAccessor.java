/*
 * Returns the end zone offset of a menstruation period record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.MenstruationPeriodRecord;

import java.time.ZoneOffset;

public abstract class MenstruationPeriodEndZoneOffsetAccessor {
    public static ZoneOffset getEndZoneOffset(MenstruationPeriodRecord record) {
        return record.getEndZoneOffset();
    }
}
