/*
 * Lists two record types. getEntries returns a read-only list of both, in declaration order, built
 * once at class load.
 */
package app.abha.callbacks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecordType {
    TYPE1,
    TYPE2;

    private static final EnumEntries<RecordType> ENTRIES;

    public static EnumEntries<RecordType> getEntries() {
        return ENTRIES;
    }

    static {
        RecordType[] recordTypeArray = RecordType.values();
        ENTRIES = EnumEntriesKt.enumEntries(recordTypeArray);
    }
}
