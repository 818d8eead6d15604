package insurance;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import insurance.MessageBuilderF;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WelviTix$WelviTixCreated extends GeneratedMessageLite<WelviTix$WelviTixCreated, MessageBuilderF> implements MessageLiteOrBuilder {
    private static volatile Parser<WelviTix$WelviTixCreated> PARSER = null;
    public static final int P_UUID_FIELD_NUMBER = 1;
    public static final int REF_ID_FIELD_NUMBER = 2;
    private static final WelviTix$WelviTixCreated DEFAULT_INSTANCE = new WelviTix$WelviTixCreated();
    private String pUuid_ = "";
    private String refId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(WelviTix$WelviTixCreated.class, DEFAULT_INSTANCE);
    }

    private WelviTix$WelviTixCreated() {
    }

    private void clearPUuid() {
        this.pUuid_ = getDefaultInstance().getPUuid();
    }

    private void clearRefId() {
        this.refId_ = getDefaultInstance().getRefId();
    }

    public static WelviTix$WelviTixCreated defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WelviTix$WelviTixCreated getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilderF newBuilder() {
        return (MessageBuilderF) DEFAULT_INSTANCE.createBuilder();
    }

    public static WelviTix$WelviTixCreated parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WelviTix$WelviTixCreated parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<WelviTix$WelviTixCreated> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPUuid(String value) {
        value.getClass();
        this.pUuid_ = value;
    }

    private void setPUuidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pUuid_ = byteString.toStringUtf8();
    }

    private void setRefId(String value) {
        value.getClass();
        this.refId_ = value;
    }

    private void setRefIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.refId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<WelviTix$WelviTixCreated> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WelviTix$WelviTixCreated();
            case NEW_BUILDER:
                return new MessageBuilderF(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"pUuid_", "refId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WelviTix$WelviTixCreated> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (WelviTix$WelviTixCreated.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WelviTix$WelviTixCreated>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getPUuid() {
        return this.pUuid_;
    }

    public ByteString getPUuidBytes() {
        return ByteString.copyFromUtf8(this.pUuid_);
    }

    public String getRefId() {
        return this.refId_;
    }

    public ByteString getRefIdBytes() {
        return ByteString.copyFromUtf8(this.refId_);
    }

    public static MessageBuilderF newBuilder(WelviTix$WelviTixCreated prototype) {
        return (MessageBuilderF) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WelviTix$WelviTixCreated parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WelviTix$WelviTixCreated parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static WelviTix$WelviTixCreated parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WelviTix$WelviTixCreated parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static WelviTix$WelviTixCreated parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WelviTix$WelviTixCreated parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WelviTix$WelviTixCreated parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WelviTix$WelviTixCreated parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WelviTix$WelviTixCreated parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WelviTix$WelviTixCreated parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
