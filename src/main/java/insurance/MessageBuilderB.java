/*
 * Protobuf lite builder for AssignProfile$AssignProfileAPIRequest; its generic arguments make the
 * inherited build() return that request type and make chained inherited calls return
 * MessageBuilderB, so callers need no casts.
 */
package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderB extends GeneratedMessageLite.Builder<AssignProfile$AssignProfileAPIRequest, MessageBuilderB> implements MessageLiteOrBuilder {
    /**
     * Builds AssignProfile$AssignProfileAPIRequest messages, starting from its default instance.
     */
    public MessageBuilderB(AssignProfile$AssignProfileAPIRequest defaultInstance) {
        super(defaultInstance);
    }
}
