package featureicons;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vault.features.FeatureIcons$FeatureIcon;

/**
 * The builder of FeatureIcons$FeatureIcon: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class FeatureIconBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FeatureIconBuilder(FeatureIcons$FeatureIcon instance) {
        super(instance);
    }
}
