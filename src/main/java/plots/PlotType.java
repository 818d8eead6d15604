package plots;

import com.google.protobuf.Internal;

/**
 * The protobuf enum that Streaks$StreaksPlotV1 (type) reads. Only 0 is a known number; UNRECOGNIZED covers any other value.
 */
public enum PlotType implements Internal.EnumLite {
    PLOT_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    PlotType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static PlotType forNumber(int value) {
        switch (value) {
            case 0: return PLOT_TYPE_UNSPECIFIED;
            default: return null;
        }
    }
}
