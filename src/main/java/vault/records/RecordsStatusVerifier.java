/*
 * A number counts as in range exactly when RecordsStatus.forNumber gives a non-null constant;
 * callers can use the one shared INSTANCE.
 */
package vault.records;

import com.google.protobuf.Internal;

public final class RecordsStatusVerifier implements Internal.EnumVerifier {
    public static final RecordsStatusVerifier INSTANCE = new RecordsStatusVerifier();

    @Override
    public final boolean isInRange(int input) {
        return RecordsStatus.forNumber(input) != null;
    }
}
