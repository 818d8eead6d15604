/*
 * Protobuf lite enum with one real constant, ERROR_UNSPECIFIED at 0, plus UNRECOGNIZED at -1.
 * forNumber maps only 0, and returns null for everything else, including -1. getNumber throws for
 * UNRECOGNIZED. Its value map uses selector 4 of EnumValueMap and its verifier uses selector 3 of
 * EnumVerifier, and both lead to ErrorKind.forNumber.
 */
package app.document;

import com.google.protobuf.Internal;

public enum ErrorKind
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
    public static ErrorKind valueOf(int value) {
        return forNumber(value);
    }

    public static ErrorKind forNumber(int value) {
        switch (value) {
            case 0: return ERROR_UNSPECIFIED;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Selector 4 is the ErrorKind case in EnumValueMap, while the matching verifier index is 3.
     */
    private static final Internal.EnumLiteMap internalValueMap =
            new EnumValueMap(4);
    public static Internal.EnumVerifier internalGetVerifier() {
        return EnumVerifier.OUTCOME_CASE_VERIFIER;
    }

    private final int value;

    private ErrorKind(int value) {
        this.value = value;
    }
}
