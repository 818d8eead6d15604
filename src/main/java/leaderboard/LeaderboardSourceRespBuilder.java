package leaderboard;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of LeaderboardSources$SourceResp; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class LeaderboardSourceRespBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LeaderboardSourceRespBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
