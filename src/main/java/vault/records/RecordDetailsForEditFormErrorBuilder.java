/*
 * Builder of Records$RecordDetailsForEditFormAPIResponse.Error; GeneratedMessageLite.Builder over
 * the given instance supplies every method, typed so chained calls return this builder.
 */
package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordDetailsForEditFormErrorBuilder extends GeneratedMessageLite.Builder<Records$RecordDetailsForEditFormAPIResponse.Error, RecordDetailsForEditFormErrorBuilder> implements MessageLiteOrBuilder {
    public RecordDetailsForEditFormErrorBuilder(Records$RecordDetailsForEditFormAPIResponse.Error instance) {
        super(instance);
    }
}
