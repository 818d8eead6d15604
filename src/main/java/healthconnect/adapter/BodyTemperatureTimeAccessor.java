/*
 * Returns the recorded instant of a body temperature record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.BodyTemperatureRecord;

import java.time.Instant;

public abstract class BodyTemperatureTimeAccessor {
    public static Instant getTime(BodyTemperatureRecord record) {
        return record.getTime();
    }
}
