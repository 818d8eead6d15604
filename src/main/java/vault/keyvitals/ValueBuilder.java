/*
 * Builder for KeyVitals$KeyVital.Value; Value's NEW_BUILDER case creates it from the default
 * instance.
 */
package vault.keyvitals;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ValueBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
