/*
 * Range categories, each paired with an int value that does not follow declaration order.
 */
package app.health.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RangeCategory {
    CRITICALLY_LOW(6),
    VERY_LOW(7),
    LOW(8),
    BORDERLINE_LOW(9),
    /**
     * NORMAL has ordinal 4 but value 1, so code must use getValue, not ordinal(), when it needs
     * the mapped number.
     */
    NORMAL(1),
    ABNORMAL(10),
    BORDERLINE_HIGH(5),
    HIGH(4),
    VERY_HIGH(3),
    CRITICALLY_HIGH(2),
    INTERPRETATION_UNDETERMINED(11),
    /**
     * Value 0 sits on the last constant, whose ordinal is 11.
     */
    INTERPRETATION_UNSPECIFIED(0);

    private static final EnumEntries<RangeCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    RangeCategory(int value) {
        this.value = value;
    }

    public static EnumEntries<RangeCategory> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
