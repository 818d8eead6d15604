package vault.added_records_summary;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no state or logic; all behaviour is inherited from GeneratedMessageLite.Builder.
 */
public final class AddedRecordsSummaryMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AddedRecordsSummaryMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
