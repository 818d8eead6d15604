package insurance;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderE extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Built messages take their type from this default instance argument.
     */
    public MessageBuilderE(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
