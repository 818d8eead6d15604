/*
 * Enumerates the file kinds IMAGE and PDF, with a Kotlin EnumEntries list cached at class load.
 */
package app.files.listeners;

import kotlin.enums.EnumEntriesKt;

public enum FileKind {
    IMAGE,
    PDF;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
