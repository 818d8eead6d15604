/*
 * Two filter choices, ALL and OUT_OF_RANGE, with their entries list cached once in declaration
 * order.
 */
package app.gartelin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RangeFilter {
    ALL,
    OUT_OF_RANGE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
