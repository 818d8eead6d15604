package vault.features;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The builder of FeatureIcons$FeatureIconStatusAPIResponse.Error: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class ErrorMessageDisplay extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ErrorMessageDisplay(FeatureIcons$FeatureIconStatusAPIResponse.Error instance) {
        super(instance);
    }
}
