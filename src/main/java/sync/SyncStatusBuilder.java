package sync;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to GeneratedMessageLite.Builder; the given instance goes straight to its constructor.
 */
public final class SyncStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SyncStatusBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
