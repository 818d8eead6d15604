/*
 * Single-constant enum whose UPLOAD_RECORD carries the string "upload_record"; getEntries returns
 * an EnumEntries list built once from values() when the enum loads.
 */
package explore.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadRecordType {
    UPLOAD_RECORD("upload_record");

    private static final EnumEntries<UploadRecordType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    UploadRecordType(String value) {
        this.value = value;
    }

    public static EnumEntries<UploadRecordType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
