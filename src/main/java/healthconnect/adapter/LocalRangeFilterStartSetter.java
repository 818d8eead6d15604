/*
 * Sets the local start date-time on a local time range filter builder and returns the builder from
 * the setter for chaining.
 */
package healthconnect.adapter;

import android.health.connect.LocalTimeRangeFilter;

import java.time.LocalDateTime;

public abstract class LocalRangeFilterStartSetter {
    public static LocalTimeRangeFilter.Builder applyStartTime(LocalTimeRangeFilter.Builder builder, LocalDateTime time) {
        return builder.setStartTime(time);
    }
}
