package featureicons;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of FeatureIcons$MyHealthFeatureIconResponse; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class MyHealthFeatureIconResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MyHealthFeatureIconResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
