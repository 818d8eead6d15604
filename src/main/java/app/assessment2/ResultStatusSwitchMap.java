package app.assessment2;

import network.ResultStatus;

// Maps ResultStatus ordinals to case numbers for switch statements.
public abstract class ResultStatusSwitchMap {

    public static final int[] $SwitchMap$network$ResultStatus;

    static {
        // Case numbers follow this listing, not the enum ordinals. A constant missing at runtime
        // is skipped and its slot stays 0.
        int[] mapping = new int[ResultStatus.values().length];

        try {
            mapping[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[ResultStatus.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[ResultStatus.SERVER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[ResultStatus.UNKNOWN_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        // The field is assigned once, after every entry is filled.
        $SwitchMap$network$ResultStatus = mapping;
    }
}
