/*
 * Protobuf-lite enum for wire numbers 0 and 1, plus UNRECOGNIZED for numbers it does not know. Its
 * value map uses typeId 0 and its verifier is itemTypeVerifier, which also uses typeId 0, so both
 * route back to forNumber here.
 */
package app.proto4;

import com.google.protobuf.Internal;

public enum ItemType implements Internal.EnumLite {
    ITEM_TYPE_UNSPECIFIED(0),
    ITEM_TYPE_ONE(1),
    UNRECOGNIZED(-1);
    
    public static final int ITEM_TYPE_ONE_VALUE = 1;
    public static final int ITEM_TYPE_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap internalValueMap = new EnumValueMapper(0);
    private final int value;

    private ItemType(int value) {
        this.value = value;
    }

    @Deprecated
    public static ItemType valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED only marks an unknown value, so getNumber refuses to report its -1.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static ItemType forNumber(int i) {
        if (i == 0) {
            return ITEM_TYPE_UNSPECIFIED;
        }
        // Every number except 0 and 1, including -1, maps to null rather than UNRECOGNIZED.
        if (i != 1) {
            return null;
        }
        return ITEM_TYPE_ONE;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return EnumNumberVerifier.itemTypeVerifier;
    }
}
