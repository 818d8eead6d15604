package vault.bannersv5;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Bannersv5$BannersResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BANNERS_FIELD_NUMBER = 1;
    private static final Bannersv5$BannersResponse DEFAULT_INSTANCE;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private Internal.ProtobufList banners_ = GeneratedMessageLite.emptyProtobufList();
    private String nextPageToken_ = "";

    private Bannersv5$BannersResponse() {
    }

    private void addAllBanners(Iterable<? extends Bannersv5$Banner> iterable) {
        ensureBannersIsMutable();
        AbstractMessageLite.addAll(iterable, this.banners_);
    }

    private void addBanners(int i, Bannersv5$Banner banner) {
        banner.getClass();
        ensureBannersIsMutable();
        this.banners_.add(i, banner);
    }

    private void addBanners(Bannersv5$Banner banner) {
        banner.getClass();
        ensureBannersIsMutable();
        this.banners_.add(banner);
    }

    private void clearBanners() {
        this.banners_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNextPageToken() {
        this.bitField0_ &= -2;
        this.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    public static Bannersv5$BannersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void removeBanners(int i) {
        ensureBannersIsMutable();
        this.banners_.remove(i);
    }

    private void setBanners(int i, Bannersv5$Banner banner) {
        banner.getClass();
        ensureBannersIsMutable();
        this.banners_.set(i, banner);
    }

    private void setNextPageToken(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.nextPageToken_ = value;
    }

    private void setNextPageTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nextPageToken_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasNextPageToken() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Bannersv5$BannersResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Bannersv5$BannersResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Bannersv5$BannersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static bannersapi.BannersResponseBuilder newBuilder(Bannersv5$BannersResponse response) {
        return (bannersapi.BannersResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static Bannersv5$BannersResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Bannersv5$BannersResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bannersv5$BannersResponse parseFrom(InputStream inputStream) throws IOException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Bannersv5$BannersResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Bannersv5$BannersResponse parseFrom(CodedInputStream input) throws IOException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bannersv5$BannersResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public List<Bannersv5$Banner> getBannersList() {
        return this.banners_;
    }

    public List<? extends BannerOrBuilder> getBannersOrBuilderList() {
        return this.banners_;
    }

    public static bannersapi.BannersResponseBuilder newBuilder() {
        return (bannersapi.BannersResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Bannersv5$BannersResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public Bannersv5$Banner getBanners(int i) {
        return (Bannersv5$Banner) this.banners_.get(i);
    }

    public BannerOrBuilder getBannersOrBuilder(int i) {
        return (BannerOrBuilder) this.banners_.get(i);
    }

    public int getBannersCount() {
        return this.banners_.size();
    }

    public String getNextPageToken() {
        return this.nextPageToken_;
    }

    public ByteString getNextPageTokenBytes() {
        return ByteString.copyFromUtf8(this.nextPageToken_);
    }

    private void ensureBannersIsMutable() {
        Internal.ProtobufList list = this.banners_;
        if (!list.isModifiable()) {
            this.banners_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    static {
        Bannersv5$BannersResponse bannersResponse = new Bannersv5$BannersResponse();
        DEFAULT_INSTANCE = bannersResponse;
        GeneratedMessageLite.registerDefaultInstance(Bannersv5$BannersResponse.class, bannersResponse);
    }

    public static Bannersv5$BannersResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Bannersv5$BannersResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Bannersv5$BannersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Bannersv5$BannersResponse();
            case NEW_BUILDER:
                return new bannersapi.BannersResponseBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1208\0", new Object[]{"bitField0_", "banners_", Bannersv5$Banner.class, "nextPageToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Bannersv5$BannersResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Bannersv5$BannersResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
