package vault.features;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The builder of FeatureIcons$FeatureIconsAPIResponse: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class ListenerRegistry extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ListenerRegistry(FeatureIcons$FeatureIconsAPIResponse instance) {
        super(instance);
    }
}
