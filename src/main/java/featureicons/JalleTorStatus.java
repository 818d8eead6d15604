package featureicons;

import com.google.protobuf.Internal;

/**
 * The protobuf enum that FeatureIcons$JalleTorFeatureIconResponse (status) reads. Only 0 is a known number; UNRECOGNIZED covers any other value.
 */
public enum JalleTorStatus implements Internal.EnumLite {
    JALLE_TOR_STATUS_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    JalleTorStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static JalleTorStatus forNumber(int value) {
        switch (value) {
            case 0: return JALLE_TOR_STATUS_UNSPECIFIED;
            default: return null;
        }
    }
}
