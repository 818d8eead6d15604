/*
 * Builder of Records$RecordsAPIResponse; GeneratedMessageLite.Builder over the given instance
 * supplies all behaviour, typed to return this builder.
 */
package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordsApiResponseBuilder extends GeneratedMessageLite.Builder<Records$RecordsAPIResponse, RecordsApiResponseBuilder> implements MessageLiteOrBuilder {
    public RecordsApiResponseBuilder(Records$RecordsAPIResponse instance) {
        super(instance);
    }
}
