package vault.features;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureB extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Only constructor, so every FeatureB is built from a GeneratedMessageLite passed to GeneratedMessageLite.Builder.
     */
    public FeatureB(GeneratedMessageLite instance) {
        super(instance);
    }
}
