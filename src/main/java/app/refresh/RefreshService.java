/*
 * Names each background refresh job with a readable label, returned by getService. NONE stands for
 * no refresh.
 */
package app.refresh;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RefreshService {
    PRF("Profiles refresh"),
    REC("Records refresh"),
    ABHA("Abha refresh"),
    JWT("JWT Refresh"),
    TOP("Topics Refresh"),
    ACT("Action Card Refresh"),
    NONE("Nothing");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds the label text only; name() still returns the short constant, such as PRF.
     */
    private final String service;

    RefreshService(String name) {
        this.service = name;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getService() {
        return this.service;
    }
}
