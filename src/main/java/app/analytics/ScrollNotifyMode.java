package app.analytics;

import app.ui.common.UiHelpers;

/**
 * Chooses between notifying on every scroll and notifying only once scrolling is idle.
 */
public enum ScrollNotifyMode {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE;

    private final static Fp.a_2 entries = UiHelpers.createEnumEntries(values());

    public static Fp.a_2 getEntries() {
        return entries;
    }
}
