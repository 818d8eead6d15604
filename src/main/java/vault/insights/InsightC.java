package vault.insights;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InsightC extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Only constructor, so every InsightC is built from a GeneratedMessageLite passed to GeneratedMessageLite.Builder.
     */
    public InsightC(GeneratedMessageLite instance) {
        super(instance);
    }
}
