package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: the code of an API error (insurance, banners). Only the unset 0 is known here; any other number is
 * UNRECOGNIZED.
 */
public enum ErrorCode implements Internal.EnumLite {
    ERROR_CODE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ErrorCode forNumber(int value) {
        switch (value) {
            case 0: return ERROR_CODE_UNSPECIFIED;
            default: return null;
        }
    }
}
