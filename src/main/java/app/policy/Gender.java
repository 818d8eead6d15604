package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: an insured member's gender. The names are those that the app's callers use
 * (app/enums); the numbers follow their order after the unset 0, and any other number is UNRECOGNIZED.
 */
public enum Gender implements Internal.EnumLite {
    GENDER_UNSPECIFIED(0),
    GENDER_MALE(1),
    GENDER_FEMALE(2),
    UNRECOGNIZED(-1);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Gender forNumber(int value) {
        switch (value) {
            case 0: return GENDER_UNSPECIFIED;
            case 1: return GENDER_MALE;
            case 2: return GENDER_FEMALE;
            default: return null;
        }
    }
}
