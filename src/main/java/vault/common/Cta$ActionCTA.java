package vault.common;

import app.proto3.ProtoMessageFirst;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Cta$ActionCTA extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 1;
    private static final Cta$ActionCTA DEFAULT_INSTANCE;
    public static final int TITLE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private String action_;
    private String title_;

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    private void clearTitle() {
        this.bitField0_ &= -2;
        this.title_ = getDefaultInstance().getTitle();
    }

    public static Cta$ActionCTA defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Cta$ActionCTA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageFirst newBuilder() {
        return (ProtoMessageFirst) DEFAULT_INSTANCE.createBuilder();
    }

    public static Cta$ActionCTA parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Cta$ActionCTA parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAction(String value) {
        value.getClass();
        this.action_ = value;
    }

    private void setActionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.action_ = byteString.toStringUtf8();
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.title_ = value;
    }

    private void setTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Cta$ActionCTA();
            case NEW_BUILDER:
                return new ProtoMessageFirst(defaultInstance());
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1208\0", new Object[]{"bitField0_", "action_", "title_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created parser, double-checked under the class lock
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Cta$ActionCTA.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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

    public String getAction() {
        return this.action_;
    }

    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    public static ProtoMessageFirst newBuilder(Cta$ActionCTA prototype) {
        return (ProtoMessageFirst) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Cta$ActionCTA parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Cta$ActionCTA parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Cta$ActionCTA parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Cta$ActionCTA parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Cta$ActionCTA parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Cta$ActionCTA parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Cta$ActionCTA parseFrom(InputStream inputStream) throws IOException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Cta$ActionCTA parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Cta$ActionCTA parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Cta$ActionCTA parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Cta$ActionCTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        Cta$ActionCTA defaultInstance = new Cta$ActionCTA();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Cta$ActionCTA.class, defaultInstance);
    }

    private Cta$ActionCTA() {
        this.action_ = "";
        this.title_ = "";
    }
}
