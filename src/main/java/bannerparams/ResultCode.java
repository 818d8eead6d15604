package bannerparams;

import com.google.protobuf.Internal;

/** Protobuf enum of the banners API: a banner's body parameter. Only the unset 0 is known here; any other number is UNRECOGNIZED. */
public enum ResultCode implements Internal.EnumLite {
    RESULT_CODE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    ResultCode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ResultCode forNumber(int value) {
        switch (value) {
            case 0: return RESULT_CODE_UNSPECIFIED;
            default: return null;
        }
    }
}
