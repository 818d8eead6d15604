/*
 * Defines three share scopes. Each carries a lowercase string, returned by getValue, and
 * getEntries lists them in declaration order.
 */
package app.abha.callbacks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareScope {
    ALL("all"),
    RECORDS("records"),
    VITALS("vitals");

    private static final EnumEntries<ShareScope> ENTRIES;
    /**
     * Set once per constant by the constructor. For example, RECORDS.getValue() returns "records"
     * and ALL returns "all".
     */
    private final String value;

    private ShareScope(String string2) {
        this.value = string2;
    }

    public static EnumEntries<ShareScope> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(ShareScope.values());
    }
}
