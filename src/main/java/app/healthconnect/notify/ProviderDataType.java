/*
 * Gives steps and heart rate each a fixed string id, read through getId. getEntries returns the
 * entries list created once from values().
 */
package app.healthconnect.notify;

import kotlin.enums.EnumEntriesKt;

public enum ProviderDataType {
    STEPS("lb-5279709676"),
    HEART_RATE("lb-1201285132");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;

    ProviderDataType(String id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
