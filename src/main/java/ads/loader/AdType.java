/*
 * Names the four ad kinds and builds a static entries list from values() once, when the class
 * loads.
 */
package ads.loader;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdType {
    INTERSTITIAL,
    NATIVE,
    REWARD,
    BANNER;

    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
