package vault.features;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureA extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Only constructor, so every FeatureA is built from a GeneratedMessageLite passed to GeneratedMessageLite.Builder.
     */
    public FeatureA(GeneratedMessageLite instance) {
        super(instance);
    }
}
