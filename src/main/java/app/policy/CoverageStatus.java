package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: a policy's coverage level. The names are those that the app's callers use
 * (app/enums); the numbers follow their order after the unset 0, and any other number is UNRECOGNIZED.
 */
public enum CoverageStatus implements Internal.EnumLite {
    COVERAGE_STATUS_UNSPECIFIED(0),
    COVERAGE_STATUS_BASIC(1),
    COVERAGE_STATUS_STANDARD(2),
    COVERAGE_STATUS_PREMIUM(3),
    UNRECOGNIZED(-1);

    private final int value;

    CoverageStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static CoverageStatus forNumber(int value) {
        switch (value) {
            case 0: return COVERAGE_STATUS_UNSPECIFIED;
            case 1: return COVERAGE_STATUS_BASIC;
            case 2: return COVERAGE_STATUS_STANDARD;
            case 3: return COVERAGE_STATUS_PREMIUM;
            default: return null;
        }
    }
}
