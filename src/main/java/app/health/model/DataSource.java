/*
 * Data sources, each mapped to a string value read through getValue.
 */
package app.health.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DataSource {
    WATCH("si_0001"),
    OTHERS("si_0002"),
    HEALTH("si_0003"),
    GOOGLE_FIT("si_0004");

    /**
     * Built once from values(); getEntries keeps declaration order, WATCH first.
     */
    private static final EnumEntries<DataSource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DataSource(String value) {
        this.value = value;
    }

    public static EnumEntries<DataSource> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
