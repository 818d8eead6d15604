/*
 * Lists the four health measurements the app handles, with an entries list built once from
 * values().
 */
package app.health2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HealthMetric {
    STEPS,
    HEART_RATE,
    RESTING_HEART_RATE,
    HEART_RATE_VARIABILITY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
