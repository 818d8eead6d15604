/*
 * Sets the end instant on a time-instant range filter builder and returns the builder from the
 * setter, so calls can chain.
 */
package healthconnect.adapter;

import android.health.connect.TimeInstantRangeFilter;

import java.time.Instant;

public abstract class InstantRangeFilterEndSetter {
    public static TimeInstantRangeFilter.Builder applyEndTime(TimeInstantRangeFilter.Builder builder, Instant time) {
        return builder.setEndTime(time);
    }
}
