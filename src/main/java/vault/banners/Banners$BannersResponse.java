package vault.banners;

import bannermodel.BannersResponseBuilder;
import bannermodel.FileOpsListener;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code vault.banners.BannersResponse}
 */
public final class Banners$BannersResponse extends
        GeneratedMessageLite<
                Banners$BannersResponse,
                BannersResponseBuilder> implements
        MessageLiteOrBuilder {
    private Banners$BannersResponse() {
        banners_ = emptyProtobufList();
    }

    public static final int BANNERS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Banners$Banner> banners_;

    public List<Banners$Banner> getBannersList() {
        return banners_;
    }
    public List<? extends FileOpsListener>
    getBannersOrBuilderList() {
        return banners_;
    }

    public int getBannersCount() {
        return banners_.size();
    }

    public Banners$Banner getBanners(int index) {
        return banners_.get(index);
    }
    public FileOpsListener getBannersOrBuilder(
            int index) {
        return banners_.get(index);
    }
    private void ensureBannersIsMutable() {
        Internal.ProtobufList<Banners$Banner> tmp = banners_;
        if (!tmp.isModifiable()) {
            banners_ =
                    mutableCopy(tmp);
        }
    }

    private void setBanners(
            int index, Banners$Banner value) {
        value.getClass();
        ensureBannersIsMutable();
        banners_.set(index, value);
    }

    private void addBanners(Banners$Banner value) {
        value.getClass();
        ensureBannersIsMutable();
        banners_.add(value);
    }

    private void addBanners(
            int index, Banners$Banner value) {
        value.getClass();
        ensureBannersIsMutable();
        banners_.add(index, value);
    }

    private void addAllBanners(
            Iterable<? extends Banners$Banner> values) {
        ensureBannersIsMutable();
        AbstractMessageLite.addAll(values, banners_);
    }

    private void clearBanners() {
        banners_ = emptyProtobufList();
    }

    private void removeBanners(int index) {
        ensureBannersIsMutable();
        banners_.remove(index);
    }

    public static Banners$BannersResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Banners$BannersResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Banners$BannersResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Banners$BannersResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Banners$BannersResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Banners$BannersResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }
    public static Banners$BannersResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Banners$BannersResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Banners$BannersResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Banners$BannersResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Banners$BannersResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Banners$BannersResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BannersResponseBuilder newBuilder() {
        return (BannersResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static BannersResponseBuilder newBuilder(Banners$BannersResponse prototype) {
        return (BannersResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Default instance handed to new builders.
    public static Banners$BannersResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Banners$BannersResponse();
            }
            case NEW_BUILDER: {
                return new BannersResponseBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "banners_",
                        Banners$Banner.class,
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Banners$BannersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Banners$BannersResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Banners$BannersResponse DEFAULT_INSTANCE;
    static {
        Banners$BannersResponse defaultInstance = new Banners$BannersResponse();
        GeneratedMessageLite.registerDefaultInstance(
                Banners$BannersResponse.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static Banners$BannersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Banners$BannersResponse> PARSER;

    public static Parser<Banners$BannersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
