/*
 * Protobuf lite builder for AssignProfile$AssignProfileResponse; its generic arguments make the
 * inherited build() return that response type and make chained inherited calls return
 * MessageBuilderE, so callers need no casts.
 */
package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderE extends GeneratedMessageLite.Builder<AssignProfile$AssignProfileResponse, MessageBuilderE> implements MessageLiteOrBuilder {
    /**
     * Builds AssignProfile$AssignProfileResponse messages, starting from its default instance.
     */
    public MessageBuilderE(AssignProfile$AssignProfileResponse defaultInstance) {
        super(defaultInstance);
    }
}
