/*
 * Untyped protobuf lite builder with the same shape as MessageBuilderA; because its types are raw,
 * build() returns GeneratedMessageLite and callers must cast the result.
 */
package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderG extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageBuilderG(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
