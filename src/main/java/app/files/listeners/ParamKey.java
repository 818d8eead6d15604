/*
 * Maps each parameter kind to the string key it is stored under, for example PDF_URI to
 * "pdfUriString", and also holds the fixed key "params".
 */
package app.files.listeners;

import kotlin.enums.EnumEntriesKt;

public enum ParamKey {
    PDF_URI("pdfUriString"),
    IMAGE_URIS("imageUris"),
    FILTER_ID("filterId"),
    OWNER_ID("ownerId");

    public static final Object Companion = new Object();
    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final String PARAMS_KEY = "params";
    /**
     * Set once by the constructor and returned unchanged by getKey.
     */
    private final String key;

    ParamKey(String key) {
        this.key = key;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
