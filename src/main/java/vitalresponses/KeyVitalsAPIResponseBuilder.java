package vitalresponses;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of KeyVitals$KeyVitalsAPIResponse; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class KeyVitalsAPIResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KeyVitalsAPIResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
