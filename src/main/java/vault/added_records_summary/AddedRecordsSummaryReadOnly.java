/*
 * Protobuf lite builder that only hands its default instance to GeneratedMessageLite.Builder and
 * adds no fields or methods.
 */
package vault.added_records_summary;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AddedRecordsSummaryReadOnly extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AddedRecordsSummaryReadOnly(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
