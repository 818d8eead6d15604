package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderF extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Passing a default instance picks which message type this builder makes.
     */
    public MessageBuilderF(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
