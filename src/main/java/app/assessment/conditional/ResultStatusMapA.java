/*
 * Builds a lookup, once when the class is initialized, from an ApiResultStatus ordinal to a switch
 * case number: SUCCESS 1, NETWORK_ERROR 2, SERVER_ERROR 3, UNKNOWN_ERROR 4.
 */
package app.assessment.conditional;

import network2.ApiResultStatus;

// Switch table mapping ApiResultStatus constants to case indices.
public abstract class ResultStatusMapA {
    public static final int[] $SwitchMap$network$ApiResultStatus;

    static {
        // There is one slot per constant, and any constant not set below stays 0, which matches no
        // case.
        int[] ordinals = new int[ApiResultStatus.values().length];
        // Each constant has its own catch, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            ordinals[ApiResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApiResultStatus.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApiResultStatus.SERVER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApiResultStatus.UNKNOWN_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$network$ApiResultStatus = ordinals;
    }
}
