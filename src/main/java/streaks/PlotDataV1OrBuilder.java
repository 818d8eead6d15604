package streaks;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What Streaks$StreaksPlotDataV1 implements and Streaks$StreaksPlotV1 hands out for its plot data.
 */
public interface PlotDataV1OrBuilder extends MessageLiteOrBuilder {
}
