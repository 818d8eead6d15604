/*
 * Lists six media sources, and getEntries returns one shared list of them in declaration order.
 */
package app.assessment.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaSource {
    CAMERA,
    GALLERY,
    VIDEO_RECORD,
    AUDIO_RECORD,
    FILE,
    AUDIO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
