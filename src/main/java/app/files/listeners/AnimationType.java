/*
 * Enumerates two animation kinds, LOTTIE and ICON, and exposes them as a Kotlin EnumEntries list.
 */
package app.files.listeners;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnimationType {
    LOTTIE,
    ICON;

    /**
     * Built once from values(), so getEntries returns the same list object on every call.
     */
    private static final EnumEntries<AnimationType> ENTRIES = EnumEntriesKt.enumEntries(AnimationType.values());

    public static EnumEntries<AnimationType> getEntries() {
        return ENTRIES;
    }
}
