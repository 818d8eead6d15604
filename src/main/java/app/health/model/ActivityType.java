/*
 * Activity types, each paired with a fixed string value exposed through getValue.
 */
package app.health.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ActivityType {
    RESTING("sm-5381272728"),
    WALKING("sm-7550729478"),
    EXERCISING("sm-9523489082"),
    STRESSED("s-6304088246"),
    OTHER("sm-8146614980");

    /**
     * Built once from values(), so getEntries lists constants in declaration order, RESTING first
     * and OTHER last.
     */
    private static final EnumEntries<ActivityType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ActivityType(String value) {
        this.value = value;
    }

    public static EnumEntries<ActivityType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
