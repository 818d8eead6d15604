/*
 * Protobuf lite enum with one real constant, ERROR_UNSPECIFIED at 0, plus UNRECOGNIZED at -1.
 * forNumber knows only 0, so any other number, -1 included, gives null, and getNumber throws for
 * UNRECOGNIZED. Its value map is EnumValueMap(2) and its verifier AVAILABILITY_STATE_VERIFIER, and
 * both reach ErrorCode.forNumber through selector 2.
 */
package app.document;

import com.google.protobuf.Internal;

public enum ErrorCode
        implements Internal.EnumLite {
    ERROR_UNSPECIFIED(0),
    UNRECOGNIZED(-1),
    ;

    public static final int ERROR_UNSPECIFIED_VALUE = 0;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ErrorCode valueOf(int value) {
        return forNumber(value);
    }

    public static ErrorCode forNumber(int value) {
        switch (value) {
            case 0: return ERROR_UNSPECIFIED;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Selector 2 must stay tied to ErrorCode in EnumValueMap, or lookups through this map would
     * resolve another enum.
     */
    private static final Internal.EnumLiteMap internalValueMap =
            new EnumValueMap(2);
    public static Internal.EnumVerifier internalGetVerifier() {
        return EnumVerifier.AVAILABILITY_STATE_VERIFIER;
    }

    private final int value;

    private ErrorCode(int value) {
        this.value = value;
    }
}
