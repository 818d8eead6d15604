/*
 * Protobuf lite builder for WelviTix$WelviTixCreated; its generic arguments make the inherited
 * build() return that message type and make chained inherited calls return MessageBuilderF, so
 * callers need no casts.
 */
package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderF extends GeneratedMessageLite.Builder<WelviTix$WelviTixCreated, MessageBuilderF> implements MessageLiteOrBuilder {
    /**
     * Builds WelviTix$WelviTixCreated messages, starting from its default instance.
     */
    public MessageBuilderF(WelviTix$WelviTixCreated defaultInstance) {
        super(defaultInstance);
    }
}
