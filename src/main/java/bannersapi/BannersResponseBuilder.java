package bannersapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of Bannersv5$BannersResponse; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class BannersResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BannersResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
