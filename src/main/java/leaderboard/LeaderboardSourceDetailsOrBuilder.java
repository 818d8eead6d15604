package leaderboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of LeaderboardSources$SourceDetails: the getters it marks as overriding this interface.
 */
public interface LeaderboardSourceDetailsOrBuilder extends MessageLiteOrBuilder {
    String getExternalSourceId();

    ByteString getExternalSourceIdBytes();

    String getIcon();

    ByteString getIconBytes();

    int getId();

    boolean getIsPrimary();

    boolean hasIcon();
}
