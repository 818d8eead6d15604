package plotsproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import vitals.commons.plots.PlotsRange$TimeRangeCommons;

/**
 * The builder of PlotsRange$TimeRangeCommons: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class TimeRangeCommonsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimeRangeCommonsBuilder(PlotsRange$TimeRangeCommons instance) {
        super(instance);
    }
}
