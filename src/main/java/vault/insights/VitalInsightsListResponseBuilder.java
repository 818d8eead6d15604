package vault.insights;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of Insights$VitalInsightsListResponse; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class VitalInsightsListResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public VitalInsightsListResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
