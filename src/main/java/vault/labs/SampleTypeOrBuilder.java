/*
 * Marker interface that adds nothing to MessageLiteOrBuilder and is implemented by
 * SampleTypeBuilder.
 */
package vault.labs;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SampleTypeOrBuilder extends
    MessageLiteOrBuilder {
}
