package vault.features;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureD extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Only constructor, so every FeatureD is built from a GeneratedMessageLite passed to GeneratedMessageLite.Builder.
     */
    public FeatureD(GeneratedMessageLite instance) {
        super(instance);
    }
}
