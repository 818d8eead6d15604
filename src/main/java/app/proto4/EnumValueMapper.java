/*
 * Resolves a wire number to an enum constant, choosing the enum by typeId as EnumNumberVerifier
 * does: 0 is ItemType, 1 is ItemKind, otherwise LabType. Unknown numbers give null.
 */
package app.proto4;

import com.google.protobuf.Internal;

public final class EnumValueMapper implements Internal.EnumLiteMap {
    public final int typeId;

    public EnumValueMapper(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        switch (this.typeId) {
            case 0:
                return ItemType.forNumber(i);
            case 1:
                return ItemKind.forNumber(i);
            default:
                return LabType.forNumber(i);
        }
    }
}
