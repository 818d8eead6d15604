package vault.features;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The builder of FeatureIcons$FeatureIconStatusAPIResponse: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class CacheFormat extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CacheFormat(FeatureIcons$FeatureIconStatusAPIResponse instance) {
        super(instance);
    }
}
