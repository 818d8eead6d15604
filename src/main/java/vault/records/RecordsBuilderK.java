package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.l2_2;

/**
 * Builder over the given message instance; it adds no behavior of its own.
 */
public final class RecordsBuilderK extends GeneratedMessageLite.Builder implements l2_2 {
    public RecordsBuilderK(GeneratedMessageLite instance) {
        super(instance);
    }
}
