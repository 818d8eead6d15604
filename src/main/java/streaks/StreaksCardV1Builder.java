package streaks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vitals.Streaks$StreaksCardV1;

/**
 * Builder of Streaks$StreaksCardV1; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class StreaksCardV1Builder extends GeneratedMessageLite.Builder<Streaks$StreaksCardV1, StreaksCardV1Builder> implements MessageLiteOrBuilder {
    public StreaksCardV1Builder(Streaks$StreaksCardV1 defaultInstance) {
        super(defaultInstance);
    }
}
