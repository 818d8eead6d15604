/*
 * Checks whether a protobuf enum number is known: a returns true when forNumber on
 * PrimaryProtoEnum, for variant 0, or on SecondaryProtoEnum, for any other variant, gives a
 * non-null constant. ZERO_VERIFIER and ONE_VERIFIER are shared instances for the two cases.
 */
package proto.enummap;

import com.google.protobuf.G1_2;

public final class ProtoEnumVerifier implements G1_2 {
    public final int variant;

    public static final ProtoEnumVerifier ZERO_VERIFIER = new ProtoEnumVerifier(0);

    public static final ProtoEnumVerifier ONE_VERIFIER = new ProtoEnumVerifier(1);

    public ProtoEnumVerifier(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean a(int i) {
        switch (variant) {
            case 0:
                return PrimaryProtoEnum.forNumber(i) != null;
            default:
                return SecondaryProtoEnum.forNumber(i) != null;
        }
    }
}
