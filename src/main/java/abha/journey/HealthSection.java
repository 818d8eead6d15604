package abha.journey;

import common.UiHelpers;

import enums.EnumEntries;

/**
 * Two sections; entries is built once from values() when the class loads.
 */
public enum HealthSection {
    RECORDS,
    VITALS;

    private static final EnumEntries entries = UiHelpers.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
