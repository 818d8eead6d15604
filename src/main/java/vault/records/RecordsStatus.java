package vault.records;

import com.google.protobuf.Internal;

/**
 * The source of a record item (Records$Record.Item.getSource), read through RecordsStatusMap and
 * RecordsStatusVerifier. Only 0 is a known number; UNRECOGNIZED covers any other value.
 */
public enum RecordsStatus implements Internal.EnumLite {
    RECORDS_STATUS_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    RecordsStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static RecordsStatus forNumber(int value) {
        switch (value) {
            case 0: return RECORDS_STATUS_UNSPECIFIED;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return new RecordsStatusMap();
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RecordsStatusVerifier.INSTANCE;
    }
}
