package featureicons;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vault.features.FeatureIcons$FeatureIconStatusResponse;

/**
 * The builder of FeatureIcons$FeatureIconStatusResponse: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class StatusResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StatusResponseBuilder(FeatureIcons$FeatureIconStatusResponse instance) {
        super(instance);
    }
}
