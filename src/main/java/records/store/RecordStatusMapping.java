/*
 * Fills an int array indexed by RecordStatus ordinal once, when the class initializes, mapping
 * NONE through SYNC_SUCCESS to 1 through 6; a switch can then branch on these fixed numbers
 * instead of on ordinals.
 */
package records.store;

import eka.care.records.client.model.RecordStatus;

// Ordinal lookup table for switches over RecordStatus
public abstract class RecordStatusMapping {
    public static final int[] $SwitchMap$eka$care$records$client$model$RecordStatus = new int[RecordStatus.values().length];

    static {
        // Each entry sits in its own try, so a constant absent from RecordStatus at run time
        // throws NoSuchFieldError only for that slot, which then stays 0.
        try {
            $SwitchMap$eka$care$records$client$model$RecordStatus[RecordStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$eka$care$records$client$model$RecordStatus[RecordStatus.WAITING_TO_UPLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$eka$care$records$client$model$RecordStatus[RecordStatus.WAITING_FOR_NETWORK.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$eka$care$records$client$model$RecordStatus[RecordStatus.SYNCING.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$eka$care$records$client$model$RecordStatus[RecordStatus.SYNC_FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$eka$care$records$client$model$RecordStatus[RecordStatus.SYNC_SUCCESS.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
    }
}
