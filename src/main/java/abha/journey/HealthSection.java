/*
 * Lists two health sections, RECORDS and VITALS; getEntries returns them as an EnumEntries list in
 * declaration order.
 */
package abha.journey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HealthSection {
    RECORDS,
    VITALS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
