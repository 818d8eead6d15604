package rangebuilders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vault.common.Range$TimeRange;

/**
 * Builder of Range$TimeRange; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class TimeRangeBuilder extends GeneratedMessageLite.Builder<Range$TimeRange, TimeRangeBuilder> implements MessageLiteOrBuilder {
    public TimeRangeBuilder(Range$TimeRange defaultInstance) {
        super(defaultInstance);
    }
}
