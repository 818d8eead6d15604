package streaks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vitals.Streaks$StreaksPlotV1;

/**
 * Builder of Streaks$StreaksPlotV1; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class StreaksPlotV1Builder extends GeneratedMessageLite.Builder<Streaks$StreaksPlotV1, StreaksPlotV1Builder> implements MessageLiteOrBuilder {
    public StreaksPlotV1Builder(Streaks$StreaksPlotV1 defaultInstance) {
        super(defaultInstance);
    }
}
