/*
 * Protobuf lite builder for AssignProfile$AssignProfileAPIResponse; its generic arguments make the
 * inherited build() return that response type and make chained inherited calls return
 * MessageBuilderC, so callers need no casts.
 */
package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderC extends GeneratedMessageLite.Builder<AssignProfile$AssignProfileAPIResponse, MessageBuilderC> implements MessageLiteOrBuilder {
    /**
     * Builds AssignProfile$AssignProfileAPIResponse messages, starting from its default instance.
     */
    public MessageBuilderC(AssignProfile$AssignProfileAPIResponse defaultInstance) {
        super(defaultInstance);
    }
}
