package featureicons;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vault.features.FeatureIcons$InsuranceFeatureIconResponse;

/**
 * The builder of FeatureIcons$InsuranceFeatureIconResponse: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class InsuranceFeatureIconResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public InsuranceFeatureIconResponseBuilder(FeatureIcons$InsuranceFeatureIconResponse instance) {
        super(instance);
    }
}
