package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: a policy's status. The names are those that the app's callers use
 * (app/enums); the numbers follow their order after the unset 0, and any other number is UNRECOGNIZED.
 */
public enum PolicyStatus implements Internal.EnumLite {
    POLICY_STATUS_UNSPECIFIED(0),
    POLICY_STATUS_ACTIVE(1),
    POLICY_STATUS_INACTIVE(2),
    POLICY_STATUS_DUE_SOON(3),
    UNRECOGNIZED(-1);

    private final int value;

    PolicyStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static PolicyStatus forNumber(int value) {
        switch (value) {
            case 0: return POLICY_STATUS_UNSPECIFIED;
            case 1: return POLICY_STATUS_ACTIVE;
            case 2: return POLICY_STATUS_INACTIVE;
            case 3: return POLICY_STATUS_DUE_SOON;
            default: return null;
        }
    }
}
