/*
 * Enumerates two processing states, each carrying a capitalized status string from getStatus;
 * getEntries returns them as an EnumEntries list in declaration order.
 */
package abha.journey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProcessingStatus {
    PROCESSING("Processing"),
    ERRORED("Errored");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String status;

    ProcessingStatus(String str) {
        this.status = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getStatus() {
        return this.status;
    }
}
