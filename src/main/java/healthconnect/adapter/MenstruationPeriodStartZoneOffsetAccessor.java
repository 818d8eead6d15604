/*
 * Returns the start zone offset of a menstruation period record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.MenstruationPeriodRecord;

import java.time.ZoneOffset;

public abstract class MenstruationPeriodStartZoneOffsetAccessor {
    public static ZoneOffset getStartZoneOffset(MenstruationPeriodRecord record) {
        return record.getStartZoneOffset();
    }
}
