package vault.insights;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InsightH extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Only constructor, so every InsightH is built from a GeneratedMessageLite passed to GeneratedMessageLite.Builder.
     */
    public InsightH(GeneratedMessageLite instance) {
        super(instance);
    }
}
