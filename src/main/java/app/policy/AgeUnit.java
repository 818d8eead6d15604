package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: the unit of an insured member's age. The names are those that the app's callers use
 * (app/enums); the numbers follow their order after the unset 0, and any other number is UNRECOGNIZED.
 */
public enum AgeUnit implements Internal.EnumLite {
    AGE_UNIT_UNSPECIFIED(0),
    YEARS(1),
    MONTHS(2),
    DAYS(3),
    UNRECOGNIZED(-1);

    private final int value;

    AgeUnit(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static AgeUnit forNumber(int value) {
        switch (value) {
            case 0: return AGE_UNIT_UNSPECIFIED;
            case 1: return YEARS;
            case 2: return MONTHS;
            case 3: return DAYS;
            default: return null;
        }
    }
}
