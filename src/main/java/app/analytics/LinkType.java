package app.analytics;

import app.ui.common.UiHelpers;

/**
 * Declaration order fixes the ordinals, which FormatSwitchMap uses as indexes.
 */
public enum LinkType {
    BRANCH,
    NDHM,
    JSON;

    private final static Fp.a_2 entries = UiHelpers.createEnumEntries(values());

    public static Fp.a_2 getEntries() {
        return entries;
    }
}
