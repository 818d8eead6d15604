/*
 * Two-value enum of availability states, with its Kotlin entries list exposed through getEntries.
 */
package app.analytics;

import kotlin.enums.EnumEntriesKt;

public enum Availability {
    AVAILABLE,
    UNAVAILABLE;

    private final static kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
