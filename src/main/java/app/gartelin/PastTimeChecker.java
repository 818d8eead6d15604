/*
 * A date-picker rule that allows only times at or before the current instant, compared in epoch
 * milliseconds; a time exactly equal to now is allowed.
 */
package app.gartelin;

import androidx.compose.material3.SelectableDates;

public final class PastTimeChecker implements SelectableDates {
    @Override
    public final boolean isSelectableDate(long timeMillis) {
        return timeMillis <= System.currentTimeMillis();
    }
}
