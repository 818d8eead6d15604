package streaks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vitals.Streaks$BannerV1;

/**
 * Builder of Streaks$BannerV1; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class BannerV1Builder extends GeneratedMessageLite.Builder<Streaks$BannerV1, BannerV1Builder> implements MessageLiteOrBuilder {
    public BannerV1Builder(Streaks$BannerV1 defaultInstance) {
        super(defaultInstance);
    }
}
