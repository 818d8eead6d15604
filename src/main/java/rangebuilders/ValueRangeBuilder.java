package rangebuilders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vault.common.Range$ValueRange;

/**
 * Builder of Range$ValueRange; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class ValueRangeBuilder extends GeneratedMessageLite.Builder<Range$ValueRange, ValueRangeBuilder> implements MessageLiteOrBuilder {
    public ValueRangeBuilder(Range$ValueRange defaultInstance) {
        super(defaultInstance);
    }
}
