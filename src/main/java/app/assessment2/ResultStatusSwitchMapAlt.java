/*
 * Holds its own copy of the same table as ResultStatusSwitchMap: SUCCESS 1, NETWORK_ERROR 2,
 * SERVER_ERROR 3, UNKNOWN_ERROR 4, built once when the class loads.
 */
package app.assessment2;

import network2.ApiResultStatus;

// Maps ResultStatus ordinals to case numbers for switch statements.
public abstract class ResultStatusSwitchMapAlt {

    public static final int[] $SwitchMap$network$ResultStatus;

    static {
        // One slot per constant, from values(). Any status not listed below stays at 0.
        int[] mapping = new int[ApiResultStatus.values().length];

        try {
            // If a constant is missing at run time, its catch leaves that slot at 0 and the
            // remaining assignments still run.
            mapping[ApiResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[ApiResultStatus.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[ApiResultStatus.SERVER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[ApiResultStatus.UNKNOWN_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$network$ResultStatus = mapping;
    }
}
