/*
 * Two-constant enum choosing between notifying on scroll and on scroll-state idle, with its
 * entries list.
 */
package app.analytics;

import kotlin.enums.EnumEntriesKt;

public enum ScrollNotifyMode {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE;

    private final static kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
