package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: the kind of the insurance summary's error. Only the unset 0 is known here; any other number is
 * UNRECOGNIZED.
 */
public enum ErrorKind implements Internal.EnumLite {
    ERROR_KIND_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    ErrorKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ErrorKind forNumber(int value) {
        switch (value) {
            case 0: return ERROR_KIND_UNSPECIFIED;
            default: return null;
        }
    }
}
