package app.assessment.ui2;

import app.ui.common.EnumHelpers;
import kotlin.enums.EnumEntries;

public enum MediaSource {
    CAMERA,
    GALLERY,
    VIDEO_RECORD,
    AUDIO_RECORD,
    FILE;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumHelpers.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
