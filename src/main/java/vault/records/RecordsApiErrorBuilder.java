/*
 * Typed builder for Records$RecordsAPIResponse.Error; its generic parameters let the inherited
 * builder methods return this type without casts.
 */
package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordsApiErrorBuilder extends GeneratedMessageLite.Builder<Records$RecordsAPIResponse.Error, RecordsApiErrorBuilder> implements MessageLiteOrBuilder {
    public RecordsApiErrorBuilder(Records$RecordsAPIResponse.Error instance) {
        super(instance);
    }
}
