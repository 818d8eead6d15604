package errorproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of Error$SimpleError; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class SimpleErrorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SimpleErrorBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
