package app.files.listeners;

import app.ui.common.UiHelpers;

public enum ParamKey {
    /**
     * The key strings differ from the constant names, so read them through getKey, not name().
     */
    PDF_URI("pdfUriString"),
    IMAGE_URIS("imageUris"),
    FILTER_ID("filterId"),
    OWNER_ID("ownerId");

    public static final ListenerRegistry Companion = new ListenerRegistry();
    private static final Fp.a_2 ENTRIES = UiHelpers.createEnumEntries(values());
    public static final String PARAMS_KEY = "params";
    private final String key;

    ParamKey(String str) {
        this.key = str;
    }

    public static Fp.a_2 getEntries() {
        return ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
