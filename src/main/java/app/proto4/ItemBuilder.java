/*
 * Protobuf-lite builder with no members of its own; all building behavior comes from
 * GeneratedMessageLite.Builder, seeded with the given default instance.
 */
package app.proto4;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
