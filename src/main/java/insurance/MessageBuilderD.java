/*
 * Protobuf lite builder for AssignProfile$AssignProfileAPIResponseError; its generic arguments
 * make the inherited build() return that error type and make chained inherited calls return
 * MessageBuilderD, so callers need no casts.
 */
package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderD extends GeneratedMessageLite.Builder<AssignProfile$AssignProfileAPIResponseError, MessageBuilderD> implements MessageLiteOrBuilder {
    /**
     * Builds AssignProfile$AssignProfileAPIResponseError messages, starting from its default instance.
     */
    public MessageBuilderD(AssignProfile$AssignProfileAPIResponseError defaultInstance) {
        super(defaultInstance);
    }
}
