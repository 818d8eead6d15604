/*
 * Enumerates four document-flow steps in declaration order, upload, options, sort and file
 * details, with a cached entries list.
 */
package app.gartelin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentFlowStep {

    DocumentUpload,
    DocumentOptions,
    DocumentSort,
    EnterFileDetails;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
