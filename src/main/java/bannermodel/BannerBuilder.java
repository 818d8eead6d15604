package bannermodel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vault.banners.Banners$Banner;

/**
 * Builder of Banners$Banner; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class BannerBuilder extends GeneratedMessageLite.Builder<Banners$Banner, BannerBuilder> implements MessageLiteOrBuilder {
    public BannerBuilder(Banners$Banner defaultInstance) {
        super(defaultInstance);
    }
}
