/*
 * Resolves a protobuf enum number to its constant through forNumber: variant 0 uses
 * PrimaryProtoEnum and any other variant uses SecondaryProtoEnum.
 */
package proto.enummap;

import com.google.protobuf.E1_2;
import com.google.protobuf.F1_2;

public final class ProtoEnumResolver implements F1_2 {
    public final int variant;

    public ProtoEnumResolver(int variant) {
        this.variant = variant;
    }

    @Override
    public final E1_2 h(int i) {
        switch (variant) {
            case 0:
                return PrimaryProtoEnum.forNumber(i);
            default:
                return SecondaryProtoEnum.forNumber(i);
        }
    }
}
