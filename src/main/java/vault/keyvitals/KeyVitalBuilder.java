/*
 * Builder for KeyVitals$KeyVital; dynamicMethod's NEW_BUILDER case creates it from the default
 * instance.
 */
package vault.keyvitals;

import com.google.protobuf.GeneratedMessageLite;

public final class KeyVitalBuilder extends GeneratedMessageLite.Builder implements KeyVitalOrBuilder {
    public KeyVitalBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
