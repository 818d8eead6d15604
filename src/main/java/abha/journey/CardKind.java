/*
 * Enumerates three card kinds, each carrying a lowercase type string from getType; getEntries
 * returns them as a Kotlin EnumEntries list in declaration order.
 */
package abha.journey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardKind {
    CARD("card"),
    LISTING("listing"),
    ACTION("action");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    CardKind(String str) {
        this.type = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
