package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderC extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The default instance given here decides the message type this builds.
     */
    public MessageBuilderC(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
