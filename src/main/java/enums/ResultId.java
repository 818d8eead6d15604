package enums;

import com.google.protobuf.Internal;

/** Protobuf enum of the vitals API: how a vital's result is identified. Only the unset 0 is known here; any other number is UNRECOGNIZED. */
public enum ResultId implements Internal.EnumLite {
    RESULT_ID_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    ResultId(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ResultId forNumber(int value) {
        switch (value) {
            case 0: return RESULT_ID_UNSPECIFIED;
            default: return null;
        }
    }
}
