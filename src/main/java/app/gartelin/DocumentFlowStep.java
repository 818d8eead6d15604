package app.gartelin;

import enums.EnumEntries;
import enumsupport.EnumSupport;

/**
 * Declaration order sets ordinals and entries order. Reordering changes both.
 */
public enum DocumentFlowStep {

    DocumentUpload,
    DocumentOptions,
    DocumentSort,
    EnterFileDetails;

    private static final EnumEntries ENTRIES = EnumSupport.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
