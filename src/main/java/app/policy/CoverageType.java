package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: a coverage's type. The app's callers name no value of it, so only
 * the unset 0 is known; any other number is UNRECOGNIZED.
 */
public enum CoverageType implements Internal.EnumLite {
    COVERAGE_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    CoverageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static CoverageType forNumber(int value) {
        switch (value) {
            case 0: return COVERAGE_TYPE_UNSPECIFIED;
            default: return null;
        }
    }
}
