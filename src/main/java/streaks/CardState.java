package streaks;

import com.google.protobuf.Internal;

/**
 * The protobuf enum that Streaks$StreakCardMetaV1 (card_state) reads. Only 0 is a known number; UNRECOGNIZED covers any other value.
 */
public enum CardState implements Internal.EnumLite {
    CARD_STATE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    CardState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static CardState forNumber(int value) {
        switch (value) {
            case 0: return CARD_STATE_UNSPECIFIED;
            default: return null;
        }
    }
}
