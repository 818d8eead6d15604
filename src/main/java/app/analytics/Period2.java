/*
 * Three period kinds, each carrying a one-letter code returned by getValue: PERIODIC is p, WEEKLY
 * is w and DAILY is d.
 */
package app.analytics;

import kotlin.enums.EnumEntriesKt;

public enum Period2 {
    PERIODIC("p"),
    WEEKLY("w"),
    DAILY("d");

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    Period2(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
