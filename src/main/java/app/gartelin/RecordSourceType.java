/*
 * Two record sources, each carrying a fixed type string returned by getType. For example,
 * SMART_REPORT gives "SmartReport". Entries are cached once in declaration order.
 */
package app.gartelin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecordSourceType {

    SMART_REPORT("SmartReport"),
    ORIGINAL_RECORD("OriginalRecord");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    RecordSourceType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
