/*
 * Untyped protobuf lite builder that the Value, ValueDate and ValueFloat messages return from
 * newBuilder and from their NEW_BUILDER case; because its types are raw, callers must cast what
 * build() returns.
 */
package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderA extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageBuilderA(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
