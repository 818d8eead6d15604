package deviceconf;

import com.google.protobuf.Internal;

/**
 * The protobuf enum that DeviceConfOuterClass$DeviceConf (sync_status) reads. Only 0 is a known number; UNRECOGNIZED covers any other value.
 */
public enum SyncStatus implements Internal.EnumLite {
    SYNC_STATUS_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    SyncStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static SyncStatus forNumber(int value) {
        switch (value) {
            case 0: return SYNC_STATUS_UNSPECIFIED;
            default: return null;
        }
    }
}
