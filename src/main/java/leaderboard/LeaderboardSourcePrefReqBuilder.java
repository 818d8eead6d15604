package leaderboard;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of LeaderboardSources$SourcePrefReq; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class LeaderboardSourcePrefReqBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LeaderboardSourcePrefReqBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
