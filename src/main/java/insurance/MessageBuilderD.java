package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderD extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The message type this builds comes from the given default instance.
     */
    public MessageBuilderD(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
