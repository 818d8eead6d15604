/*
 * Returns the end zone offset of a steps cadence record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.ZoneOffset;

public abstract class StepsCadenceEndZoneOffsetAccessor {
    public static ZoneOffset getEndZoneOffset(StepsCadenceRecord record) {
        return record.getEndZoneOffset();
    }
}
