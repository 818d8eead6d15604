package bannermodel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vault.banners.Banners$BannersResponse;

/**
 * Builder of Banners$BannersResponse; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class BannersResponseBuilder extends GeneratedMessageLite.Builder<Banners$BannersResponse, BannersResponseBuilder> implements MessageLiteOrBuilder {
    public BannersResponseBuilder(Banners$BannersResponse defaultInstance) {
        super(defaultInstance);
    }
}
