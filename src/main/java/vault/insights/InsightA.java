package vault.insights;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InsightA extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Only constructor, so every InsightA is built from a GeneratedMessageLite passed to GeneratedMessageLite.Builder.
     */
    public InsightA(GeneratedMessageLite instance) {
        super(instance);
    }
}
