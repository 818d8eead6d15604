package vault.features;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The builder of FeatureIcons$FeatureIconsAPIResponse.Error: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class AadhaarViewModel extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AadhaarViewModel(FeatureIcons$FeatureIconsAPIResponse.Error instance) {
        super(instance);
    }
}
