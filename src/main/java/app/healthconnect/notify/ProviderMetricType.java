/*
 * Holds the same two constants as ProviderDataType but with different id strings, so the two enums
 * are not interchangeable. getEntries returns entries built once from values().
 */
package app.healthconnect.notify;

import kotlin.enums.EnumEntriesKt;

public enum ProviderMetricType {
    STEPS("lu-1042934"),
    HEART_RATE("lu-2749119713");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;

    ProviderMetricType(String id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
