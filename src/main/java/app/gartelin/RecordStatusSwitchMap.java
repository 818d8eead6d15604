/*
 * Builds a table from RecordStatus ordinal to a case number for switch statements: SYNCING 1,
 * SYNC_FAILED 2, WAITING_TO_UPLOAD 3, WAITING_FOR_NETWORK 4.
 */
package app.gartelin;

import eka.care.records.client.model.RecordStatus;

public abstract class RecordStatusSwitchMap {
    public static final int[] $SwitchMap$eka$care$records$client$model$RecordStatus;

    static {
        // Any status not listed keeps 0. A constant missing at runtime is skipped through the
        // caught NoSuchFieldError, so class loading does not fail.
        int[] map = new int[RecordStatus.values().length];
        try {
            map[RecordStatus.SYNCING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RecordStatus.SYNC_FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RecordStatus.WAITING_TO_UPLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RecordStatus.WAITING_FOR_NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$eka$care$records$client$model$RecordStatus = map;
    }
}
