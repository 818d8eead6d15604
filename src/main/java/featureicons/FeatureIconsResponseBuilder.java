package featureicons;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of FeatureIcons$FeatureIconsResponse; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class FeatureIconsResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FeatureIconsResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
