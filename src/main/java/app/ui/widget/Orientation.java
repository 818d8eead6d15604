/*
 * Two-value enum, HORIZONTAL and VERTICAL, that also exposes its values as an EnumEntries list.
 */
package app.ui.widget;

import kotlin.enums.EnumEntriesKt;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    /**
     * Built once from values(), so getEntries returns the same list each time.
     */
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
