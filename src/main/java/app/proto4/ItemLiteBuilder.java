/*
 * Protobuf-lite builder with no members of its own; all state and behavior come from
 * GeneratedMessageLite.Builder and the given default instance.
 */
package app.proto4;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemLiteBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
