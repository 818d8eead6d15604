package streaks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vitals.Streaks$LatestReadingV1;

/**
 * Builder of Streaks$LatestReadingV1; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class LatestReadingV1Builder extends GeneratedMessageLite.Builder<Streaks$LatestReadingV1, LatestReadingV1Builder> implements MessageLiteOrBuilder {
    public LatestReadingV1Builder(Streaks$LatestReadingV1 defaultInstance) {
        super(defaultInstance);
    }
}
