/*
 * Marker interface that adds nothing to MessageLiteOrBuilder and is implemented by
 * PassTypeBuilder.
 */
package vault.labs;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PassTypeOrBuilder extends
    MessageLiteOrBuilder {
}
