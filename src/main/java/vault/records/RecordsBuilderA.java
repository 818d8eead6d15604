package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.l2_2;

/**
 * Builder over the given message instance; it adds no behavior of its own.
 */
public final class RecordsBuilderA extends GeneratedMessageLite.Builder implements l2_2 {
    public RecordsBuilderA(GeneratedMessageLite instance) {
        super(instance);
    }
}
