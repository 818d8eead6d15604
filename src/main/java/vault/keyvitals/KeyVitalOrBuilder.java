/*
 * Interface shared by KeyVitals$KeyVital and KeyVitalBuilder; it declares no accessors of its own.
 */
package vault.keyvitals;

import com.google.protobuf.MessageLiteOrBuilder;

public interface KeyVitalOrBuilder extends MessageLiteOrBuilder {
}
