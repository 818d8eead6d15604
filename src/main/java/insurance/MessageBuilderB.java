package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderB extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Builds whatever message type the given default instance belongs to.
     */
    public MessageBuilderB(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
