/*
 * Three link kinds, BRANCH, NDHM and JSON, with their Kotlin entries list exposed through
 * getEntries.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LinkType {
    BRANCH,
    NDHM,
    JSON;

    private final static EnumEntries<LinkType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LinkType> getEntries() {
        return entries;
    }
}
