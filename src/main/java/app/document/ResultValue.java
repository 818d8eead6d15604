package app.document;

import com.google.protobuf.Internal;

/**
 * Protobuf enum that the documents API's value map and verifier read at index 0. Like its siblings
 * here, only 0 is a known number; UNRECOGNIZED covers any other value.
 */
public enum ResultValue implements Internal.EnumLite {
    RESULT_VALUE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    ResultValue(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ResultValue forNumber(int value) {
        switch (value) {
            case 0: return RESULT_VALUE_UNSPECIFIED;
            default: return null;
        }
    }
}
