/*
 * Returns the recorded instant of a bone mass record through one static call.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.BoneMassRecord;

import java.time.Instant;

public abstract class BoneMassTimeAccessor {
    public static Instant getTime(BoneMassRecord record) {
        return record.getTime();
    }
}
