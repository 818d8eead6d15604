package streaks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vitals.Streaks$StreaksPlotDataV1;

/**
 * Builder of Streaks$StreaksPlotDataV1; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class PlotDataV1Builder extends GeneratedMessageLite.Builder<Streaks$StreaksPlotDataV1, PlotDataV1Builder> implements MessageLiteOrBuilder {
    public PlotDataV1Builder(Streaks$StreaksPlotDataV1 defaultInstance) {
        super(defaultInstance);
    }
}
