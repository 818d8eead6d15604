package streaks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vitals.Streaks$StreakCardMetaV1;

/**
 * Builder of Streaks$StreakCardMetaV1; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class StreakCardMetaV1Builder extends GeneratedMessageLite.Builder<Streaks$StreakCardMetaV1, StreakCardMetaV1Builder> implements MessageLiteOrBuilder {
    public StreakCardMetaV1Builder(Streaks$StreakCardMetaV1 defaultInstance) {
        super(defaultInstance);
    }
}
