package app.policy;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the insurance API: a super top-up card's category. The app's callers name no value of it, so only
 * the unset 0 is known; any other number is UNRECOGNIZED.
 */
public enum CardCategory implements Internal.EnumLite {
    CARD_CATEGORY_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    CardCategory(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static CardCategory forNumber(int value) {
        switch (value) {
            case 0: return CARD_CATEGORY_UNSPECIFIED;
            default: return null;
        }
    }
}
