/*
 * Returns the start zone offset of a steps cadence record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.ZoneOffset;

public abstract class StepsCadenceStartZoneOffsetAccessor {
    public static ZoneOffset getStartZoneOffset(StepsCadenceRecord record) {
        return record.getStartZoneOffset();
    }
}
