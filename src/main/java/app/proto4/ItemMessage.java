/*
 * Builder with no members of its own, exposed through ItemMessageOrBuilder; all state lives in
 * GeneratedMessageLite.Builder.
 */
package app.proto4;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemMessage extends GeneratedMessageLite.Builder implements ItemMessageOrBuilder {
    public ItemMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
