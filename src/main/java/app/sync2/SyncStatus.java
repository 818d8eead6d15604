/*
 * Gives each sync state a fixed integer code and builds a static map for turning a code back into
 * its state.
 */
package app.sync2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


import java.util.LinkedHashMap;
import java.util.Map;


public enum SyncStatus {
    SYNC_STATUS_SYNCED(0),
    SYNC_STATUS_UNSYNCED(1),
    SYNC_STATUS_LOCAL_STATE(2);

    /**
     * Built once from values(), so it lists the three statuses in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Object Companion = new Object();
    public static final Map<Integer, SyncStatus> map;
    private final int value;

    // Lookup from numeric value to status
    static {
        SyncStatus[] statuses = values();
        // mapCapacity sizes the map so it can hold the three entries without resizing; that figure
        // is under 16, so 16 is used.
        int capacity = kotlin.collections.MapsKt.mapCapacity(statuses.length);
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map<Integer, SyncStatus> byValue = new LinkedHashMap<>(initialCapacity);
        for (SyncStatus status : statuses) {
            // A later status with a repeated value would replace an earlier one. The three codes
            // here are distinct, so all are kept, in declaration order.
            byValue.put(status.value, status);
        }
        map = byValue;
    }

    SyncStatus(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the stored code, for example 1 for SYNC_STATUS_UNSYNCED; map.get(1) gives that
     * status back.
     */
    public final int getValue() {
        return this.value;
    }
}
