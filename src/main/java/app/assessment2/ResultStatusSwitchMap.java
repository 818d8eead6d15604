/*
 * Fills a table from ApiResultStatus ordinal to case numbers 1 through 4 once, when the class
 * loads, and publishes it through the static field.
 */
package app.assessment2;

import network2.ApiResultStatus;

// Maps ResultStatus ordinals to case numbers for switch statements.
public abstract class ResultStatusSwitchMap {

    public static final int[] $SwitchMap$network$ResultStatus;

    static {
        // The table is sized from values(), so every constant has a slot, and any constant not
        // listed below keeps 0.
        int[] mapping = new int[ApiResultStatus.values().length];

        try {
            // Each NoSuchFieldError catch leaves that slot at 0 if the constant is absent at run
            // time, so the table still gets built.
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
