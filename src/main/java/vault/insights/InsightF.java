package vault.insights;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Reaches MessageLiteOrBuilder through InsightType, so among these classes only InsightF is an InsightType.
 */
public final class InsightF extends GeneratedMessageLite.Builder implements InsightType {

    public InsightF(GeneratedMessageLite instance) {
        super(instance);
    }
}
