/*
 * Enumerates four response states, each with its wire number. forNumber maps 0 to RESPONSE_NOT_SET
 * and 1 to 3 to the other states. getNumber returns the stored number, and the deprecated
 * valueOf(int) simply forwards to forNumber.
 */
package sync;

public enum SyncState {
    SYNC_RECORDS(1),
    ANALYZING_RECORDS(2),
    END_STATE(3),
    RESPONSE_NOT_SET(0);

    private final int value;

    SyncState(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 3 yields null rather than throwing, so callers must handle null for
     * unknown values.
     */
    public static SyncState forNumber(int value) {
        if (value == 0) {
            return RESPONSE_NOT_SET;
        }
        if (value == 1) {
            return SYNC_RECORDS;
        }
        if (value == 2) {
            return ANALYZING_RECORDS;
        }
        if (value != 3) {
            return null;
        }
        return END_STATE;
    }

    public int getNumber() {
        return this.value;
    }

    @Deprecated
    public static SyncState valueOf(int value) {
        return forNumber(value);
    }
}
