package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder over the given message instance; it adds no behavior of its own.
 */
public final class RecordsBuilderK extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RecordsBuilderK(GeneratedMessageLite instance) {
        super(instance);
    }
}
