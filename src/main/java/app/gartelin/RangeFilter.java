package app.gartelin;

import enums.EnumEntries;
import enumsupport.EnumSupport;

/**
 * Declaration order sets ordinals and entries order. ALL comes first.
 */
public enum RangeFilter {
    ALL,
    OUT_OF_RANGE;

    private static final EnumEntries ENTRIES = EnumSupport.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
