package vault.insights;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InsightE extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Only constructor, so every InsightE is built from a GeneratedMessageLite passed to GeneratedMessageLite.Builder.
     */
    public InsightE(GeneratedMessageLite instance) {
        super(instance);
    }
}
