package vault.insights;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InsightD extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Only constructor, so every InsightD is built from a GeneratedMessageLite passed to GeneratedMessageLite.Builder.
     */
    public InsightD(GeneratedMessageLite instance) {
        super(instance);
    }
}
