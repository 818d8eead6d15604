/*
 * Builder of Records$RecordDetailsForEditFormAPIResponse; all behaviour comes from
 * GeneratedMessageLite.Builder, whose type arguments make its chained setters return this builder
 * type.
 */
package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordDetailsForEditFormAPIResponseBuilder extends GeneratedMessageLite.Builder<Records$RecordDetailsForEditFormAPIResponse, RecordDetailsForEditFormAPIResponseBuilder> implements MessageLiteOrBuilder {
    public RecordDetailsForEditFormAPIResponseBuilder(Records$RecordDetailsForEditFormAPIResponse instance) {
        super(instance);
    }
}
