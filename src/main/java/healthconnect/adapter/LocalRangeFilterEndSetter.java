/*
 * Sets the local end date-time on a local time range filter builder and returns the builder from
 * the setter for chaining.
 */
package healthconnect.adapter;

import android.health.connect.LocalTimeRangeFilter;

import java.time.LocalDateTime;

public abstract class LocalRangeFilterEndSetter {
    public static LocalTimeRangeFilter.Builder applyEndTime(LocalTimeRangeFilter.Builder builder, LocalDateTime time) {
        return builder.setEndTime(time);
    }
}
