/*
 * Raw-typed lite protobuf builder that adds nothing of its own and passes the given message
 * instance to the superclass.
 */
package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordsRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RecordsRecordBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
