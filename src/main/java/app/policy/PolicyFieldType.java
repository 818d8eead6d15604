package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: the kind of a policy row. The names are those that the app's callers use
 * (app/enums); the numbers follow their order after the unset 0, and any other number is UNRECOGNIZED.
 */
public enum PolicyFieldType implements Internal.EnumLite {
    POLICY_FIELD_TYPE_UNSPECIFIED(0),
    TYPE_POLICY_NUMBER(1),
    TYPE_POLICY_END_DATE(2),
    TYPE_PREMIUM(3),
    UNRECOGNIZED(-1);

    private final int value;

    PolicyFieldType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static PolicyFieldType forNumber(int value) {
        switch (value) {
            case 0: return POLICY_FIELD_TYPE_UNSPECIFIED;
            case 1: return TYPE_POLICY_NUMBER;
            case 2: return TYPE_POLICY_END_DATE;
            case 3: return TYPE_PREMIUM;
            default: return null;
        }
    }
}
