/*
 * Lists two linking states. getEntries exposes them as a read-only list in declaration order,
 * created once in the static block.
 */
package app.abha.callbacks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LinkStatus {
    DATA_LINKING,
    DATA_LINKED;

    private static final EnumEntries<LinkStatus> ENTRIES;

    public static EnumEntries<LinkStatus> getEntries() {
        return ENTRIES;
    }

    static {
        LinkStatus[] linkStatusArray = LinkStatus.values();
        ENTRIES = EnumEntriesKt.enumEntries(linkStatusArray);
    }
}
