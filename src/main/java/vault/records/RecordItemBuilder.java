/*
 * Builder for a lite protobuf message; all of its building behaviour is inherited from
 * GeneratedMessageLite.Builder, seeded with the given instance.
 */
package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RecordItemBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
