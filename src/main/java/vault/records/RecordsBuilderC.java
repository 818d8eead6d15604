package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.l2_2;

/**
 * Builder over the given message instance; all behavior comes from the base builder.
 */
public final class RecordsBuilderC extends GeneratedMessageLite.Builder implements l2_2 {
    public RecordsBuilderC(GeneratedMessageLite instance) {
        super(instance);
    }
}
