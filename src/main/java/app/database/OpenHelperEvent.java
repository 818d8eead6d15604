/*
 * Five event constants in a fixed order; the entries list is built once from values(), and
 * getEntries returns that same instance on every call.
 */
package app.database;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum OpenHelperEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    private static final EnumEntries<OpenHelperEvent> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OpenHelperEvent> getEntries() {
        return entries;
    }
}
