/*
 * Enumerates three health data sources. Each carries a fixed lowercase string returned by getType,
 * and getEntries returns the Kotlin entries list built once from values() when the class loads.
 */
package app.healthconnect.notify;

import kotlin.enums.EnumEntriesKt;

public enum HealthSourceType {
    ABHA("abha"),
    GOOGLE_FIT("google_fit"),
    HEALTH_CONNECT("health_connect");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    HealthSourceType(String type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
