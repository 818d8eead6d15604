package vault.insights;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InsightB extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Only constructor, so every InsightB is built from a GeneratedMessageLite passed to GeneratedMessageLite.Builder.
     */
    public InsightB(GeneratedMessageLite instance) {
        super(instance);
    }
}
