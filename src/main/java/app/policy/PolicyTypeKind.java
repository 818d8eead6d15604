package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: a policy's type. The policy card tells 1 (health insurance)
 * from the others (a super top-up); any other number is UNRECOGNIZED.
 */
public enum PolicyTypeKind implements Internal.EnumLite {
    POLICY_TYPE_KIND_UNSPECIFIED(0),
    HEALTH_INSURANCE(1),
    SUPER_TOP_UP(2),
    UNRECOGNIZED(-1);

    private final int value;

    PolicyTypeKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static PolicyTypeKind forNumber(int value) {
        switch (value) {
            case 0: return POLICY_TYPE_KIND_UNSPECIFIED;
            case 1: return HEALTH_INSURANCE;
            case 2: return SUPER_TOP_UP;
            default: return null;
        }
    }
}
