package plotsproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import vitals.commons.plots.PlotsRange$ValueRangeWithAverage;

/**
 * The builder of PlotsRange$ValueRangeWithAverage: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class ValueRangeWithAverageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ValueRangeWithAverageBuilder(PlotsRange$ValueRangeWithAverage instance) {
        super(instance);
    }
}
