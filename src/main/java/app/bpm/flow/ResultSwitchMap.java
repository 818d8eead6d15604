/*
 * Builds, once at class load, a table from ApiResultStatus ordinal to a case number from 1 to 4
 * for switch statements.
 */
package app.bpm.flow;

import network2.ApiResultStatus;

// Maps ApiResultStatus constants to switch indices.
public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$app$result$ResultStatus;

    static {
        int[] map = new int[ApiResultStatus.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0, which a switch sends to its default branch.
        try {
            map[ApiResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ApiResultStatus.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ApiResultStatus.SERVER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ApiResultStatus.UNKNOWN_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$result$ResultStatus = map;
    }
}
