package featureicons;

import com.google.protobuf.Internal;

/**
 * The protobuf enum that FeatureIcons$FeatureIcon (type) reads. Only 0 is a known number; UNRECOGNIZED covers any other value.
 */
public enum FeatureIconType implements Internal.EnumLite {
    FEATURE_ICON_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    FeatureIconType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static FeatureIconType forNumber(int value) {
        switch (value) {
            case 0: return FEATURE_ICON_TYPE_UNSPECIFIED;
            default: return null;
        }
    }
}
