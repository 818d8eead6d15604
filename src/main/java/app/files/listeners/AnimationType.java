package app.files.listeners;

import app.ui.common.UiHelpers;

public enum AnimationType {
    LOTTIE,
    ICON;

    /**
     * The entries list is built once from values() and shared by every getEntries call.
     */
    private static final Fp.a_2 ENTRIES = UiHelpers.createEnumEntries(AnimationType.values());

    public static Fp.a_2 getEntries() {
        return ENTRIES;
    }
}
