package app.analytics;

import app.ui.common.UiHelpers;

/**
 * Two-state flag; entries lists both constants in declaration order.
 */
public enum Availability {
    AVAILABLE,
    UNAVAILABLE;

    private final static Fp.a_2 entries = UiHelpers.createEnumEntries(values());

    public static Fp.a_2 getEntries() {
        return entries;
    }
}
