/*
 * Protobuf-lite enum with TYPE_UNSPECIFIED for 0, TYPE_LAB for 1, and UNRECOGNIZED for unknown
 * numbers. The value map uses typeId 2 and the verifier is typeVerifier, so both route to
 * LabType.forNumber, the fallback branch in each.
 */
package app.proto4;

import com.google.protobuf.Internal;

public enum LabType implements Internal.EnumLite {
    TYPE_UNSPECIFIED(0),
    TYPE_LAB(1),
    UNRECOGNIZED(-1);
    
    public static final int TYPE_LAB_VALUE = 1;
    public static final int TYPE_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap internalValueMap = new EnumValueMapper(2);
    private final int value;

    private LabType(int value) {
        this.value = value;
    }

    @Deprecated
    public static LabType valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Asking UNRECOGNIZED for its number throws instead of returning -1.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static LabType forNumber(int i) {
        if (i == 0) {
            return TYPE_UNSPECIFIED;
        }
        // Numbers other than 0 and 1 give null, so callers must handle a missing constant.
        if (i != 1) {
            return null;
        }
        return TYPE_LAB;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return EnumNumberVerifier.typeVerifier;
    }
}
