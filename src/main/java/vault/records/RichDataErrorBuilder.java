/*
 * Raw-typed lite protobuf builder that adds no members and takes all behaviour from
 * GeneratedMessageLite.Builder.
 */
package vault.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RichDataErrorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RichDataErrorBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
