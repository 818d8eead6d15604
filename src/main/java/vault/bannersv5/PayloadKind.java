package vault.bannersv5;

import com.google.protobuf.Internal;

/** Protobuf enum of the banners API: how a banner item is highlighted. Only the unset 0 is known here; any other number is UNRECOGNIZED. */
public enum PayloadKind implements Internal.EnumLite {
    PAYLOAD_KIND_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    PayloadKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static PayloadKind forNumber(int value) {
        switch (value) {
            case 0: return PAYLOAD_KIND_UNSPECIFIED;
            default: return null;
        }
    }
}
