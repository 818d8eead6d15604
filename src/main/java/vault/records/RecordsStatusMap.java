/*
 * Resolves numbers to RecordsStatus constants for the protobuf runtime by delegating to
 * RecordsStatus.forNumber.
 */
package vault.records;

import com.google.protobuf.Internal;

public final class RecordsStatusMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return RecordsStatus.forNumber(number);
    }
}
