package app.analytics;

import app.ui.common.UiHelpers;

/**
 * Each constant carries a one-letter code, which getValue returns.
 */
public enum Period2 {
    PERIODIC("p"),
    WEEKLY("w"),
    DAILY("d");

    private static final Fp.a_2 entries = UiHelpers.createEnumEntries(values());
    private final String value;

    Period2(String value) {
        this.value = value;
    }

    public static Fp.a_2 getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
