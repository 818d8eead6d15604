package vault.features;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureC extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Only constructor, so every FeatureC is built from a GeneratedMessageLite passed to GeneratedMessageLite.Builder.
     */
    public FeatureC(GeneratedMessageLite instance) {
        super(instance);
    }
}
