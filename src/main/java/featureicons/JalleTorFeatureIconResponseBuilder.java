package featureicons;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vault.features.FeatureIcons$JalleTorFeatureIconResponse;

/**
 * The builder of FeatureIcons$JalleTorFeatureIconResponse: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class JalleTorFeatureIconResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public JalleTorFeatureIconResponseBuilder(FeatureIcons$JalleTorFeatureIconResponse instance) {
        super(instance);
    }
}
