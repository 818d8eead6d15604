/*
 * Checks whether a wire number maps to a known enum constant, choosing the enum by typeId: 0 is
 * ItemType, 1 is ItemKind, any other value is LabType. For example, typeId 2 with number 5 gets
 * null from LabType.forNumber, so isInRange returns false.
 */
package app.proto4;

import com.google.protobuf.Internal;

public final class EnumNumberVerifier implements Internal.EnumVerifier {
    public static final EnumNumberVerifier itemTypeVerifier = new EnumNumberVerifier(0);
    public static final EnumNumberVerifier itemVerifier = new EnumNumberVerifier(1);
    public static final EnumNumberVerifier typeVerifier = new EnumNumberVerifier(2);
    public final int typeId;

    public EnumNumberVerifier(int i) {
        this.typeId = i;
    }

    @Override
    public final boolean isInRange(int i) {
        switch (this.typeId) {
            case 0:
                return ItemType.forNumber(i) != null;
            case 1:
                return ItemKind.forNumber(i) != null;
            default:
                return LabType.forNumber(i) != null;
        }
    }
}
