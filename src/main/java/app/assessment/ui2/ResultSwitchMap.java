/*
 * Builds a table from ApiResultStatus ordinal to the labels 1 to 4 for SUCCESS, NETWORK_ERROR,
 * SERVER_ERROR and UNKNOWN_ERROR; any other ordinal keeps 0.
 */
package app.assessment.ui2;

import network2.ApiResultStatus;

// Maps ResultStatus ordinals to switch case labels.
public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$app$result$ResultStatus;

    static {
        // Sized from values() so every ordinal has a slot. A constant missing at run time raises
        // NoSuchFieldError, which is caught and leaves its slot at 0.
        int[] is = new int[ApiResultStatus.values().length];
        try {
            is[ApiResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ApiResultStatus.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ApiResultStatus.SERVER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ApiResultStatus.UNKNOWN_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$result$ResultStatus = is;
    }
}
