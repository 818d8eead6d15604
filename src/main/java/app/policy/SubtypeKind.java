package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: a policy's subtype. The names are those that the app's callers use
 * (app/enums); the numbers follow their order after the unset 0, and any other number is UNRECOGNIZED.
 */
public enum SubtypeKind implements Internal.EnumLite {
    SUBTYPE_KIND_UNSPECIFIED(0),
    SUBTYPE_SUPER_TOPUP(1),
    UNRECOGNIZED(-1);

    private final int value;

    SubtypeKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static SubtypeKind forNumber(int value) {
        switch (value) {
            case 0: return SUBTYPE_KIND_UNSPECIFIED;
            case 1: return SUBTYPE_SUPER_TOPUP;
            default: return null;
        }
    }
}
