package leaderboard;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of LeaderboardSources$SourceDetails; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class LeaderboardSourceDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LeaderboardSourceDetailsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
